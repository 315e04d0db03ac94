package com.eltenex.rainkings.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import preferences.Prefs;
import com.facebook.appevents.h_2;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.InputFormBinding;

@RunWith(RobolectricTestRunner.class)
public class FeedbackViewTest {

    // As on a device, the framework's clock (DateUtils) reads the same time as the app's, and each test starts on
    // the day of the first open, which the app stamps once per process (CleanerTimer).
    @Before
    public void firstOpenToday() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
        Prefs.accessor.put(h_2.m(), System.currentTimeMillis());
    }

    @Test
    public void submitIsEnabledOnlyForNonBlankTextAndClosesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackView.class);
        FeedbackView page = Robolectric.buildActivity(FeedbackView.class, intent).setup().get();
        InputFormBinding binding = (InputFormBinding) page.getBinding();
        assertFalse(binding.submitButton.isEnabled());

        binding.inputField.setText("   ");
        assertFalse(binding.submitButton.isEnabled());
        binding.inputField.setText("The cleaner works well");
        assertTrue(binding.submitButton.isEnabled());

        binding.submitButton.performClick();
        assertTrue(page.isFinishing());
    }
}
