package com.eltenex.rainkings.ui.functions.core.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPageTest;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.binding.ButtonRowBinding;
import app.ui.binding.BaseBindingActivity;
import cleaner.DeviceStats;
import preferences.Prefs;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class SpeakerCleanerPageTest {

    @Before
    public void setUp() {
        LottieTask.EXECUTOR = Runnable::run;
        // Every hidden preference key comes out "", so values of several types meet under it (the base page reads an
        // Integer there, the ad manager a Long, other code stores a Boolean): the pages read no stored values here.
        Prefs.prefs = null;
        // Frames come as the clock moves (by default Robolectric runs a looping animation on and on at once)
        ShadowChoreographer.setPaused(true);
        // The tone is given a length beyond the test's clock, so Robolectric's player never restarts the looping
        // sound (those restarts kept its looper busy without end).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    // The Home card puts the screen type and a flag under the same hidden key "", which leaves a Boolean where
    // the page reads its screen type; the page is started with the screen type alone.
    private static ActivityController<SpeakerCleanerPage> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeakerCleanerPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.HOME);
        return Robolectric.buildActivity(SpeakerCleanerPage.class, intent).setup();
    }

    private static void pressStart(ButtonRowBinding binding) {
        binding.button.performClick();
        // Robolectric never makes the window visible, so the header animation is told it is shown.
        binding.header.animationView.onVisibilityAggregated(true);
    }

    // The final animation is a new composition, which sets the view's drawable anew (hidden, as the window is);
    // the view is told again that it is shown.
    private static void showFinalAnimation(ButtonRowBinding binding) {
        binding.header.animationView.onVisibilityAggregated(true);
    }

    // The clock moves one frame at a time, so the animations get their frames.
    private static void idleFor(int seconds) {
        for (long t = 0; t < seconds * 1000L; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void startPlaysTheToneForTheSetTimeThenRecordsTheUseAndHidesTheHeader() {
        SpeakerCleanerPage page = start().get();
        ButtonRowBinding binding = (ButtonRowBinding) page.getBinding();
        int uses = DeviceStats.instance.useCount;
        assertEquals(View.GONE, binding.header.root.getVisibility());

        pressStart(binding);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.soundPlayer.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, binding.header.root.getVisibility());
        assertEquals(page.getString(R.string.speaker_body_text_3), binding.header.message.getText().toString());

        idleFor(29);
        assertTrue(page.soundPlayer.mediaPlayer.isPlaying());
        idleFor(2);
        assertFalse(page.soundPlayer.mediaPlayer.isPlaying());
        showFinalAnimation(binding);
        idleFor(2);
        assertEquals(uses + 1, DeviceStats.instance.useCount);
        assertEquals(page.getString(R.string.speaker_body_text_2), binding.header.secondaryText.getText().toString());
        assertEquals(View.GONE, binding.header.root.getVisibility());
    }

    @Test
    public void backAndStartAreRefusedWhileTheHeaderShowsAndAPauseHoldsTheTimeLeft() {
        ActivityController<SpeakerCleanerPage> controller = start();
        SpeakerCleanerPage page = controller.get();
        ButtonRowBinding binding = (ButtonRowBinding) page.getBinding();
        pressStart(binding);
        idleFor(10);

        page.onBackPressed();
        assertFalse(page.isFinishing());
        // The header covers the Start button: a tap there does not start the clean over.
        ValueAnimator running = page.soundPlayer.animator;
        LargeFilesPageTest.tapOver(binding.button);
        assertSame(running, page.soundPlayer.animator);

        controller.pause();
        assertFalse(page.soundPlayer.mediaPlayer.isPlaying());
        idleFor(60);
        assertEquals(View.VISIBLE, binding.header.root.getVisibility());
        controller.resume();
        assertTrue(page.soundPlayer.mediaPlayer.isPlaying());
        idleFor(18);
        assertTrue("the tone goes on for the 20 s left", page.soundPlayer.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, binding.header.root.getVisibility());
        idleFor(3);
        assertFalse(page.soundPlayer.mediaPlayer.isPlaying());
        showFinalAnimation(binding);
        idleFor(2);
        assertEquals(View.GONE, binding.header.root.getVisibility());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
