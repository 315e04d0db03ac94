package com.eltenex.rainkings.ui.functions.core.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.AnimatedRowBinding;
import app.ui.binding.BaseBindingActivity;
import preferences.Prefs;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverPageTest {

    // The base page's daily flag and the ad manager's daily day share one hidden prefs key ("") as a Boolean/Integer
    // and a Long, and reading one back as the other throws; these flows run with the prefs store detached.
    @Before
    public void detachPrefs() {
        Prefs.prefs = null;
        Prefs.editor = null;
    }

    @Test
    public void playsBothAnimationsThenOpensTheSaverResult() {
        LottieTask.EXECUTOR = Runnable::run;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatterySaverPage.class)
                .putExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE, AppState.DIALOG);
        BatterySaverPage page = Robolectric.buildActivity(BatterySaverPage.class, intent).setup().get();
        AnimatedRowBinding binding = (AnimatedRowBinding) page.getBinding();
        // Robolectric leaves the window hidden, which holds back the animations; the window manager shows it.
        page.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);

        // Back is refused while the saver works.
        page.onBackPressed();
        assertEquals(page.getString(2131886448), ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(page.isFinishing());

        boolean secondStep = false;
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            secondStep |= page.getString(R.string.rk_battery_saver_on).equals(binding.titleText.getText().toString());
            next = shadowOf(page).getNextStartedActivity();
        }
        assertTrue("the first animation's end shows the saver-on title", secondStep);
        assertNotNull(next);
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        assertEquals(android.view.View.GONE, binding.titleText.getVisibility());
    }
}
