package com.eltenex.rainkings.notify.functions.resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.RemoteViews;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.startalive.RNAliveService;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.eltenex.rainkings.ui.home.settings.HomeSettingsPage;
import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.lifecycle.AppLifecycleTracker;
import keepalive.AliveState;
import notifications.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class ResidentNotificationTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshProcessState() {
        // Robolectric makes a new Application for each test but keeps the app's static state
        AliveState.status.started = false;
        AppLifecycleTracker.activeCount = 0;
        letHiddenPackageNameResolve();
    }

    /**
     * RemoteNotification names the RemoteViews' package with a hidden string, which comes out "" in this build, and
     * Android refuses a RemoteViews of an unknown package. The tests give "" a package so the rest of the path runs.
     */
    public static void letHiddenPackageNameResolve() {
        PackageInfo hidden = new PackageInfo();
        hidden.packageName = "";
        hidden.applicationInfo = new ApplicationInfo();
        hidden.applicationInfo.packageName = "";
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).installPackage(hidden);
    }

    /** The click PendingIntents a RemoteViews carries, by view id. */
    public static Map<Integer, PendingIntent> clicks(RemoteViews views) {
        Map<Integer, PendingIntent> map = new HashMap<>();
        List<Object> actions = ReflectionHelpers.getField(views, "mActions");
        for (Object action : actions) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")) {
                Object response = ReflectionHelpers.getField(action, "mResponse");
                map.put(ReflectionHelpers.<Integer>getField(action, "mViewId"), ReflectionHelpers.<PendingIntent>getField(response, "mPendingIntent"));
            }
        }
        return map;
    }

    /** The NotificationManager that the app's NotificationHelper posts to. */
    public static NotificationManager postedTo() {
        return ReflectionHelpers.getField(NotificationHelper.INSTANCE.manager, "mNotificationManager");
    }

    private Notification startApp() {
        Robolectric.buildActivity(Activity.class).setup();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RNAliveService.class.getName(), service.getComponent().getClassName());
        RNAliveService alive = Robolectric.buildService(RNAliveService.class, service).create().startCommand(0, 1).get();
        assertEquals(4432, shadowOf(alive).getLastForegroundNotificationId());
        return shadowOf(alive).getLastForegroundNotification();
    }

    @Test
    public void startPostsTheOngoingNotificationWithItsFourButtons() {
        Notification notification = startApp();

        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notification_resident, notification.contentView.getLayoutId());
        assertEquals(R.layout.notification_resident_big, notification.bigContentView.getLayoutId());
        Map<Integer, PendingIntent> buttons = clicks(notification.bigContentView);
        assertEquals(SplashPage.class.getName(), shadowOf(buttons.get(R.id.resident_open)).getSavedIntent().getComponent().getClassName());
        assertEquals(JunkCleanerPage.class.getName(), shadowOf(buttons.get(R.id.clean_box)).getSavedIntent().getComponent().getClassName());
        assertEquals(HomeSettingsPage.class.getName(), shadowOf(buttons.get(R.id.resident_settings)).getSavedIntent().getComponent().getClassName());
        PendingIntent torch = buttons.get(R.id.resident_torch);
        assertTrue(shadowOf(torch).isBroadcastIntent());
        assertEquals(LightReceiver.class.getName(), shadowOf(torch).getSavedIntent().getComponent().getClassName());
        assertTrue(AliveState.status.started);
    }

    // The torch button's broadcast passes LightReceiver's action check and the receiver posts the resident
    // notification again. (TorchController asks for the camera service by a hidden name, "" here, so the torch
    // itself stays off in this build.)
    @Test
    public void torchButtonReachesLightReceiverWhichRefreshesTheNotification() {
        PendingIntent torch = clicks(startApp().contentView).get(R.id.resident_torch);
        postedTo().cancelAll();
        assertNull(shadowOf(postedTo()).getNotification(4432));

        // the system hands the button's broadcast to the manifest receiver it names (Robolectric doesn't)
        Intent broadcast = shadowOf(torch).getSavedIntent();
        new LightReceiver().onReceive(app, broadcast);

        Notification refreshed = shadowOf(postedTo()).getNotification(4432);
        assertNotNull(refreshed);
        assertTrue((refreshed.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notification_resident, refreshed.contentView.getLayoutId());
    }
}
