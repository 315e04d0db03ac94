/*
 * Robolectric test of AppLifecycleTracker. It checks that the tracker counts started activities
 * and that an activity coming to the front cancels a posted reminder notification. The @Before
 * resets static flags and counters shared by the tracker and the notification code, so the test
 * does not inherit values from earlier tests.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.notify.functions.resident.ResidentNotificationTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import receiver.EventReceiverTest;
import keepalive.AliveState;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTrackerTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshProcessState() {
        AliveState.status.started = false;
        AppLifecycleTracker.activeCount = 0;
        ResidentNotificationTest.letHiddenPackageNameResolve();
    }

    // A push notification goes away when the user brings the app to the foreground, and the page counts as visible.
    @Test
    public void appComingToTheForegroundCancelsThePushNotification() {
        // The reminder must be posted first, or the later null check would pass without proving a
        // cancel.
        assertNotNull(EventReceiverTest.postReminder(app));

        // setup() runs the activity through create, start and resume. That raises activeCount to 1
        // and removes the notification.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();

        assertNull(shadowOf(ResidentNotificationTest.postedTo()).getNotification(4434));
        assertEquals(1, AppLifecycleTracker.activeCount);
        // Stopping the activity brings the count back to 0, so the count follows start and stop.
        page.stop();
        assertEquals(0, AppLifecycleTracker.activeCount);
    }
}
