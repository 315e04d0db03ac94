package com.eltenex.rainkings.ui.functions.core.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.BatteryInfoResultBinding;
import cleaner.DeviceStats;
import preferences.Prefs;
import ui.widget.CircleProgressView;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoResultPageTest {

    // The base page's daily flag and the ad manager's daily day share one hidden prefs key ("") as a Boolean/Integer
    // and a Long, and reading one back as the other throws; these flows run with the prefs store detached.
    @Before
    public void detachPrefs() {
        Prefs.prefs = null;
        Prefs.editor = null;
    }

    @Test
    public void showsTheBatteryBroadcastAndHidesTheHeaderAtTheEnd() {
        LottieTask.EXECUTOR = Runnable::run;
        DeviceStats.instance.useCount = 0;
        // Home's battery card opens the page with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryInfoResultPage.class);
        BatteryInfoResultPage page = Robolectric.buildActivity(BatteryInfoResultPage.class, intent).setup().get();
        BatteryInfoResultBinding binding = BatteryInfoResultPage.bindingOf(page);
        // Robolectric leaves the window hidden, which holds back the animations; the window manager shows it.
        page.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        assertEquals(View.VISIBLE, binding.compress.root.getVisibility());
        page.onBackPressed();
        assertEquals(page.getString(2131886284), ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // The receiver's action and every extra name are hidden strings (""), so one extra "" feeds level, scale,
        // temperature, status and voltage alike: 2 reads as 2/2 = 100 %, status 2 = charging, 0.2 degrees, 0.002 V.
        page.sendBroadcast(new Intent("").putExtra("", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", binding.percentText.getText().toString());
        assertEquals(100, ((CircleProgressView) binding.progressContainer.getChildAt(1)).progress);
        assertEquals(page.getString(2131886318), binding.titleText.getText().toString());
        assertEquals(page.getString(2131886729, 0.2f), binding.scaleText.getText().toString());
        assertEquals(page.getString(2131886907, 0.002f), binding.offsetText.getText().toString());
        // The design capacity's class name is hidden too, so it cannot be read: 0 mAh, and 0 remaining.
        assertEquals(page.getString(2131886314, 0), binding.countText.getText().toString());
        assertEquals(page.getString(2131886314, 0), binding.activeCountText.getText().toString());
        assertEquals(page.getString(2131886427, 33, 20), binding.timeText.getText().toString());

        for (int i = 0; i < 500 && binding.compress.root.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, binding.compress.root.getVisibility());
        assertEquals(1, DeviceStats.instance.useCount);

        binding.actionButton.performClick();
        assertEquals(BatteryModePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
