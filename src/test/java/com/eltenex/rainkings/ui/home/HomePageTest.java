/*
 * Robolectric tests drive the home page. start() builds it through resume and drains the main
 * looper. opened() clicks a view and reads back which activity that click launched. Before each
 * test the framework clock is moved to wall-clock time, the first-open time is stamped as now,
 * Lottie loads inline and the shared use counter is zeroed. The tests cover the cards, menu and
 * toolbar targets, when the clean tip shows, the rate dialog after two uses, and back leading to
 * the splash page.
 */
package com.eltenex.rainkings.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieTask;
import com.facebook.appevents.h_2;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AdDialog;
import app.binding.HomePageBinding;
import app.ui.binding.BaseBindingActivity;
import cleaner.DeviceStats;
import preferences.Prefs;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    // As on a device, the framework's clock (DateUtils) reads the same time as the app's, and each test starts on
    // the day of the first open, which the app stamps once per process (CleanerTimer).
    public static void stampFirstOpenToday() {
        // ShadowSystem.currentTimeMillis is Robolectric's clock, while System.currentTimeMillis
        // here is wall time. Advancing by their gap makes both read the same instant, so a time
        // stored from the test agrees with one the framework reads.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
        // Stores now under the key from h_2.m(). HomeSettingsPageTest calls this too, then moves
        // the stored time back to test its day count.
        Prefs.accessor.put(h_2.m(), System.currentTimeMillis());
    }

    @Before
    public void firstOpenToday() {
        stampFirstOpenToday();
    }

    @Before
    public void loadAnimationsInline() {
        LottieTask.EXECUTOR = Runnable::run;
        // DeviceStats.instance outlives each activity, so the count is zeroed before every test;
        // the rate test then sets exact values.
        DeviceStats.instance.useCount = 0;
    }

    private static HomePage start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePage.class);
        HomePage page = Robolectric.buildActivity(HomePage.class, intent).setup().get();
        // Idling runs work the page posted during setup, so views are final before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String opened(HomePage page, View view) {
        view.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call reports only this
        // click's launch. Null means nothing started, which the Wi-Fi entry check relies on.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardsMenuAndToolbarOpenTheirPages() {
        HomePage page = start();
        HomePageBinding binding = HomePage.bindingOf(page);
        String pkg = "com.eltenex.rainkings.ui.";

        assertEquals(pkg + "functions.core.junk.JunkCleanerPage", opened(page, binding.cleanAnimationView));
        assertEquals(pkg + "functions.core.batteryinfo.BatteryInfoResultPage", opened(page, binding.cardsBinding.card1));
        assertEquals(pkg + "functions.core.junk.JunkCleanerPage", opened(page, binding.cardsBinding.card2));
        assertEquals(pkg + "functions.core.appprocess.AppProcessPage", opened(page, binding.cardsBinding.card3));
        assertEquals(pkg + "functions.base.appmanager.AppManagerPage", opened(page, binding.menuBinding.menu1));
        assertEquals(pkg + "functions.core.compress.permission.ProxyPermissionPage", opened(page, binding.menuBinding.menu2));
        assertEquals(pkg + "functions.base.largefiles.LargeFilesPage", opened(page, binding.menuBinding.menu3));
        // The app's own listener package is a hidden name (""), so access always looks missing.
        assertEquals(pkg + "basepage.permission.NotificationPermissionPage", opened(page, binding.menuBinding.menu4));
        assertEquals(pkg + "basepage.permission.PermissionManagerPage", opened(page, binding.thumbBinding.centerIcon));
        assertEquals(pkg + "home.settings.HomeSettingsPage", opened(page, binding.thumbBinding.rightIcon));

        // The virus card is checked apart from the others because its intent must also carry
        // AppState.HOME as the screen type.
        binding.cardsBinding.card4.performClick();
        Intent virus = shadowOf(page).getNextStartedActivity();
        assertEquals(pkg + "functions.base.virus.VirusScanPage", virus.getComponent().getClassName());
        assertEquals(AppState.HOME, virus.getSerializableExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE));

        binding.menuBinding.menu5.performClick();
        Intent speaker = shadowOf(page).getNextStartedActivity();
        assertEquals(pkg + "functions.core.speaker.SpeakerCleanerPage", speaker.getComponent().getClassName());

        // Without a Wi-Fi connection the Wi-Fi entry only shows a toast.
        assertNull(opened(page, binding.menuBinding.menu6));
    }

    @Test
    public void cleanTipShowsOnlyWhenGatedOnAndLastCleanIs15MinutesOld() {
        // The tip needs a non-empty value under h_2.s() and a last-clean time under h_2.o() at
        // least 15 minutes old. At 16 minutes it shows, at 14 it hides, and with both values reset
        // it hides again.
        Prefs.accessor.put(h_2.s(), "install-id");
        Prefs.accessor.put(h_2.o(), System.currentTimeMillis() - Duration.ofMinutes(16).toMillis());
        HomePage stale = start();
        assertEquals(View.VISIBLE, HomePage.bindingOf(stale).cleanTipText.getVisibility());
        assertFalse(HomePage.bindingOf(stale).cleanTipText.getText().toString().isEmpty());

        Prefs.accessor.put(h_2.o(), System.currentTimeMillis() - Duration.ofMinutes(14).toMillis());
        assertEquals(View.GONE, HomePage.bindingOf(start()).cleanTipText.getVisibility());

        Prefs.accessor.put(h_2.s(), "");
        Prefs.accessor.put(h_2.o(), 0L);
        assertEquals(View.GONE, HomePage.bindingOf(start()).cleanTipText.getVisibility());
    }

    @Test
    public void rateDialogShowsAfterTwoUsesAndResetsTheCount() {
        // With one use no dialog appears; at two the page shows an AdDialog and zeroes the
        // counter.
        DeviceStats.instance.useCount = 1;
        start();
        assertNull(ShadowDialog.getLatestDialog());

        DeviceStats.instance.useCount = 2;
        HomePage page = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog && dialog.isShowing());
        assertEquals(0, DeviceStats.instance.useCount);

        // Four stars or more lead to the store page, fewer to the feedback page.
        AdDialog rating = (AdDialog) dialog;
        // Two stars is below four, so the action button closes the dialog and opens the feedback
        // view.
        rating.binding.ratingBar.setRating(2);
        rating.binding.actionButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("com.eltenex.rainkings.ui.view.FeedbackView", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backRelaunchesSplashAndLeaves() {
        HomePage page = start();
        // Back starts the splash page and then finishes the home page.
        page.onBackPressed();
        assertEquals("com.eltenex.rainkings.ui.welcome.splash.SplashPage",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
