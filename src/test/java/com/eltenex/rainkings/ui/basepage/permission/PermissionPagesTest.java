/*
 * Robolectric tests for the permission pages. The storage row of PermissionManagerPage asks for
 * all-files access and opens PermissionGuidePage beside the system request. Once that request
 * returns with the access allowed, the row ticks and locks. The guide's frame listener must add
 * its end listener only once. The notification page's button opens listener settings together with
 * the guide. Before each test, the first open is stamped as today and Lottie loads its animations
 * on the calling thread.
 */
package com.eltenex.rainkings.ui.basepage.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieTask;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import animation.AnimationUpdateListener;
import app.binding.ItemCardBinding;
import databinding.NotificationPermissionBinding;
import com.eltenex.rainkings.ui.home.HomePageTest;

@RunWith(RobolectricTestRunner.class)
public class PermissionPagesTest {

    @Before
    public void firstOpenToday() {
        HomePageTest.stampFirstOpenToday();
    }

    @Before
    public void loadAnimationsInline() {
        // Lottie tasks then run at once on the caller, so animations are loaded by the time
        // setup() returns rather than arriving later from a background executor.
        LottieTask.EXECUTOR = Runnable::run;
    }

    private static <T extends Activity> T start(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static Intent intent(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page);
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for the calling uid. Call it again with a new mode
     * to change what the page sees on its next check.
     */
    private static void allFilesAccess(int mode) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        int uid = android.os.Binder.getCallingUid();
        // The uid is mapped to this package so that an app-op lookup by uid and package name finds
        // the mode set below.
        shadowOf(context.getPackageManager()).setPackagesForUid(uid, context.getPackageName());
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, context.getPackageName(), mode);
    }

    @Test
    public void storageRowAsksForAllFilesAccessShowsTheGuideAndTicksOnceGranted() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        PermissionManagerPage page = start(PermissionManagerPage.class, intent(PermissionManagerPage.class));
        ItemCardBinding binding = (ItemCardBinding) page.getBinding();
        assertTrue(binding.container.isEnabled());
        assertEquals(View.GONE, binding.icon.getVisibility());

        binding.container.performClick();
        // Lets 500 ms of main-looper time pass, so that starts posted with a delay after the click
        // also happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent first = shadowOf(page).getNextStartedActivity();
        Intent second = shadowOf(page).getNextStartedActivity();
        // The two starts may come in either order. The guide is the one with a component; the
        // other is the system request, whose result is replayed below.
        Intent guide = first.getComponent() != null ? first : second;
        Intent request = guide == first ? second : first;
        assertEquals(PermissionGuidePage.class.getName(), guide.getComponent().getClassName());

        // Access is granted before the result arrives, so the page's recheck on RESULT_OK finds it
        // allowed.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, binding.icon.getVisibility());
        assertTrue(!binding.container.isEnabled());
    }

    // The guide's animation frames add its end listener once: the guide closes once, when the animation ends.
    @Test
    public void guideAnimationFramesAddOneEndListener() {
        PermissionGuidePage guide = start(PermissionGuidePage.class, intent(PermissionGuidePage.class));
        ValueAnimator frames = ValueAnimator.ofInt(0, 100);
        frames.addUpdateListener(new AnimationUpdateListener(guide, 0));
        // Three frames at fractions 0, 1/3 and 2/3 call the update listener three times. The
        // listener count then shows whether each frame added another end listener.
        for (int i = 0; i < 3; i++) {
            frames.setCurrentFraction(i / 3f);
        }
        assertEquals(1, frames.getListeners().size());
    }

    @Test
    public void notificationButtonOpensListenerSettingsWithTheGuide() {
        NotificationPermissionPage page = start(NotificationPermissionPage.class, intent(NotificationPermissionPage.class));
        ((NotificationPermissionBinding) page.getBinding()).button.performClick();
        Intent first = shadowOf(page).getNextStartedActivity();
        Intent second = shadowOf(page).getNextStartedActivity();
        Intent guide = first.getComponent() != null ? first : second;
        assertEquals(PermissionGuidePage.class.getName(), guide.getComponent().getClassName());
        // The request that is not the guide is matched by its action, because it names no
        // component.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, (guide == first ? second : first).getAction());
    }
}
