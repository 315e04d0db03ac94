package com.eltenex.rainkings.ui.functions.core.booster;

import static com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPageTest.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.AnimatedIconRowBinding;
import app.ui.binding.BaseBindingActivity;
import booster.callbacks.BoosterFinishHandler;
import preferences.Prefs;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class PhoneBoosterPageTest {

    @Before
    public void setUp() {
        LottieTask.EXECUTOR = Runnable::run;
        // Every hidden preference key is "": the base page stores a Boolean or an Integer there and the ad manager
        // reads a Long from it in the same onCreate, so the page reads no stored values here.
        Prefs.prefs = null;
        install("com.example.alpha", "Alpha", 0);
        install("com.example.beta", "Beta", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
    }

    // Launcher.start puts its three extras under one hidden key; the screen type is the one that stays.
    // The packages are collected on a background thread.
    private static PhoneBoosterPage start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneBoosterPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.DIALOG);
        PhoneBoosterPage page = Robolectric.buildActivity(PhoneBoosterPage.class, intent).setup().get();
        for (int i = 0; i < 200 && page.messages.size() < 3; i++) {
            Thread.sleep(5);
        }
        return page;
    }

    @Test
    public void playsItsAnimationsThenOpensTheBoostResult() throws Exception {
        PhoneBoosterPage page = start();
        AnimatedIconRowBinding binding = PhoneBoosterPage.bindingOf(page);
        // User apps only (and this app itself: the one package the code skips is a hidden string).
        assertEquals(sorted(Arrays.asList("com.example.alpha", "com.example.beta", page.getPackageName())), sorted(page.messages));

        page.onBackPressed();
        assertEquals(page.getString(2131886448), toastText());
        assertTrue(!page.isFinishing());

        // Robolectric never makes the window visible, so the animation view is told it is shown.
        binding.animationView.onVisibilityAggregated(true);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, binding.iconView.getVisibility());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSecondAnimationStepsThroughTheCollectedApps() throws Exception {
        PhoneBoosterPage page = start();
        AnimatedIconRowBinding binding = PhoneBoosterPage.bindingOf(page);

        new BoosterFinishHandler(page).invoke(true);
        List<String> labels = new java.util.ArrayList<>();
        for (long time = 0; time <= 4000; time += 2000) {
            page.animator.setCurrentPlayTime(time);
            labels.add(binding.titleText.getText().toString());
        }
        String self = page.getApplicationInfo().loadLabel(page.getPackageManager()).toString();
        assertEquals(sorted(Arrays.asList("Alpha", "Beta", self)), sorted(labels));
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new java.util.ArrayList<>(list);
        copy.sort(null);
        return copy;
    }

    // ToastHelper shows its text in a custom view.
    private static String toastText() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
