/*
 * Robolectric tests of the photo compress page: the two tabs under the loading overlay, back
 * handling while that overlay is up, going home after an ad is dismissed, and the comparators that
 * order the found and compressed photo lists. syncLottie runs before each test so animations load
 * inline and the base page reads a consistent preference. start builds the page with the HOME
 * screen type and drains the main looper, so posted setup work has run before any assertion.
 */
package com.eltenex.rainkings.ui.functions.core.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.robolectric.shadows.ShadowSystem;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.home.HomePage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adapters.AdAdapter;
import app.binding.ScreenBinding;
import kotlin.Unit;
import sydalia.GlobalAdManager;
import app.media.list.EntryComparator;
import app.media.list.FunctionComparator;
import app.media.list.FunctionComparatorCopy;
import app.media.list.RecordComparator;
import app.ui.binding.BaseBindingActivity;
import model.CompressItem;
import preferences.Prefs;
import com.facebook.appevents.h_2;
import scanfiles.ScannedFile;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class CompressPageTest {

    @Before
    public void syncLottie() {
        // Lottie parses its animations on the calling thread, so loads finish inside setup()
        // instead of on a background executor.
        LottieTask.EXECUTOR = Runnable::run;
        // BaseBindingActivity keeps a Boolean and an Integer under the same hidden preference key "" (other parts of
        // the app store Booleans there too); with the first-open time today (the app's clock) it reads only the Boolean.
        Prefs.accessor.put(h_2.m(), ShadowSystem.currentTimeMillis());
    }

    // ProxyPermissionPage puts the screen type and a flag under the same hidden key "", so the page would get a
    // Boolean where it reads its screen type; it is started with the screen type alone.
    private static CompressPage start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.HOME);
        CompressPage page = Robolectric.buildActivity(CompressPage.class, intent).setup().get();
        // Drains work posted during setup, such as the tab setup, before the tests look at the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void opensOnTheTabsOfFoundAndCompressedPhotosUnderTheLoadingOverlay() {
        // getBinding returns the base binding type; the compress page's is a ScreenBinding.
        ScreenBinding binding = (ScreenBinding) start().getBinding();
        // Straight after start the overlay still shows, because the scan has not ended.
        assertEquals(View.VISIBLE, binding.loading.rootView.getVisibility());
        assertEquals(2, binding.tabPager.tabLayout.getTabCount());
        assertEquals("Photos", binding.tabPager.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Compressed", binding.tabPager.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void backWaitsWhileLoadingThenGoesHome() {
        CompressPage page = start();
        ScreenBinding binding = (ScreenBinding) page.getBinding();
        // Back during loading only shows the in-progress toast: nothing is started and the page
        // does not finish.
        page.onBackPressed();
        assertEquals(page.getString(R.string.compress_in_progress),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        // the toolbar's back arrow waits too
        binding.toolbar.backButton.performClick();
        assertEquals(View.VISIBLE, binding.loading.rootView.getVisibility());
        assertFalse(page.isFinishing());

        // the scan ends
        binding.loading.rootView.setVisibility(View.GONE);
        binding.toolbar.backButton.performClick();
        assertEquals(HomePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    // Leaving while an ad shows goes home once, when the ad is dismissed.
    @Test
    public void leavingThroughAnAdGoesHomeOnceItIsDismissed() {
        CompressPage page = start();
        // An empty AdAdapter is enough here; the test drives the entry's callback by hand rather
        // than showing a real ad.
        GlobalAdManager.CacheEntry entry = new GlobalAdManager.CacheEntry(page.toString(), new AdAdapter() {
        });
        // Registered under the page's string plus "_0", the key at which showAdThen finds this
        // entry for this page.
        GlobalAdManager.instance.entries.put(page + "_0", entry);
        page.finishAfterAd = true;
        page.showAdThen(() -> {
            CompressPage.goHome(page);
            return Unit.INSTANCE;
        });
        // While the ad is on screen, even a second of idling starts nothing.
        entry.callback.onShown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(page).getNextStartedActivity());

        // Dismissal runs the callback that goes home; the second poll being null proves HomePage
        // was started once, not twice.
        entry.callback.onDismissed(true);
        assertEquals(HomePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    // The order the lists take: photos found by size, date or name, compressed ones by date, size or name; largest,
    // newest or last name first.
    @Test
    public void listsSortDescendingByTheModePicked() {
        // Arguments in order: name, path, MIME type, size, date. Mode 1 sorts by size (90, 50,
        // 10), mode 2 by date (300, 200, 100), mode 0 by name (c, b, a).
        ScannedFile small = new ScannedFile("b.jpg", "/p/b.jpg", "image/jpeg", 10, 300);
        ScannedFile big = new ScannedFile("a.jpg", "/p/a.jpg", "image/jpeg", 90, 100);
        ScannedFile mid = new ScannedFile("c.jpg", "/p/c.jpg", "image/jpeg", 50, 200);
        List<ScannedFile> found = new ArrayList<>(Arrays.asList(small, big, mid));
        // Each sort reorders the same list, so each result depends only on the mode, not on the
        // order the previous sort left.
        Collections.sort(found, new FunctionComparator(new EntryComparator(1)));
        assertEquals(Arrays.asList(big, mid, small), found);
        Collections.sort(found, new FunctionComparator(new EntryComparator(2)));
        assertEquals(Arrays.asList(small, mid, big), found);
        Collections.sort(found, new FunctionComparator(new EntryComparator(0)));
        assertEquals(Arrays.asList(mid, small, big), found);

        // Mode 1 puts newer first by date (200 before 100), mode 2 puts older first by size, and
        // mode 0 puts y.jpg before x.jpg by name.
        CompressItem older = new CompressItem("/q/x.jpg", 5, 80, 100, false);
        CompressItem newer = new CompressItem("/q/y.jpg", 4, 20, 200, false);
        List<CompressItem> compressed = new ArrayList<>(Arrays.asList(older, newer));
        Collections.sort(compressed, new FunctionComparatorCopy(new RecordComparator(1)));
        assertEquals(Arrays.asList(newer, older), compressed);
        Collections.sort(compressed, new FunctionComparatorCopy(new RecordComparator(2)));
        assertEquals(Arrays.asList(older, newer), compressed);
        Collections.sort(compressed, new FunctionComparatorCopy(new RecordComparator(0)));
        assertEquals(Arrays.asList(newer, older), compressed);
    }
}
