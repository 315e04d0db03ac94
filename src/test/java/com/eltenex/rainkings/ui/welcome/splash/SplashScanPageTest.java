package com.eltenex.rainkings.ui.welcome.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.eltenex.rainkings.ui.home.HomePage;
import com.facebook.appevents.h_2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystem;

import app.binding.ButtonCardBinding;
import app.binding.LoadingBarBinding;
import cleaner.DeviceStats;
import format.FileSizeFormatter;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashScanPageTest {

    // As on the day of a fresh install: first opened today by the clock the framework's DateUtils reads (under
    // Robolectric that clock is not the app's System.currentTimeMillis(), so CleanerTimer's stamp reads as another day).
    @Before
    public void firstOpenedToday() {
        Prefs.accessor.put(h_2.m(), ShadowSystem.currentTimeMillis());
        // Frames come as the clock moves (by default Robolectric runs an animation to its end at once)
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The first-run scan runs its bar for 6 s, then opens the scan result in its place. (Its launcher's extra, the
    // ad-entry key, has a hidden name that comes out "", the same as the screen-type extra's: started with it, the
    // page stops in BaseBindingActivity.onCreate, so the page is started here without it.)
    @Test
    public void scanRunsSixSecondsThenOpensResult() {
        SplashScanPage scan = Robolectric.buildActivity(SplashScanPage.class).setup().get();
        idle(100);
        idle(3000);
        int halfway = ((LoadingBarBinding) scan.getBinding()).loadingBar.getProgress();
        assertTrue(halfway > 0 && halfway < 100);
        assertNull(shadowOf(scan).peekNextStartedActivity());

        idle(3100);
        assertEquals(SplashScanResultPage.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    private static SplashScanResultPage result() {
        return Robolectric.buildActivity(SplashScanResultPage.class).setup().get();
    }

    // The result shows the junk size (organic install); its close icon appears after 2 s and goes Home.
    @Test
    public void resultShowsSizeAndCloseIconGoesHome() {
        SplashScanResultPage page = result();
        ButtonCardBinding binding = SplashScanResultPage.bindingOf(page);
        assertEquals(View.VISIBLE, binding.sizeText.getVisibility());
        assertEquals(FileSizeFormatter.format(DeviceStats.instance.getCachedDelay()), binding.sizeText.getText().toString());
        assertEquals(View.INVISIBLE, binding.iconView.getVisibility());

        idle(2000);
        assertEquals(View.VISIBLE, binding.iconView.getVisibility());
        binding.iconView.performClick();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), home.getComponent().getClassName());
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, home.getFlags() & newClearTask);
        assertTrue(page.isFinishing());
    }

    // "Clean now" opens the junk cleaner; with an install id (the gate on) the size stays hidden.
    @Test
    public void cleanOpensJunkCleanerAndGateHidesSize() {
        Prefs.accessor.put(h_2.s(), "install-id");
        SplashScanResultPage page = result();
        assertEquals(View.GONE, SplashScanResultPage.bindingOf(page).sizeText.getVisibility());

        SplashScanResultPage.bindingOf(page).actionButton.performClick();
        assertEquals(JunkCleanerPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
