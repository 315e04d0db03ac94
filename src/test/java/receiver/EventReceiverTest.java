/*
 * Robolectric test that the close button on the default notification cancels it. The keep-alive
 * service is created so its receiver is registered, the notification is posted through
 * NotificationHelper with two widget providers, and the close PendingIntent from its content view
 * is sent. postReminder is public and static so other tests can post the same notification.
 */
package receiver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.notify.functions.resident.ResidentNotificationTest;
import com.eltenex.rainkings.startalive.RNAliveService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.AppLifecycleTracker;
import app.page.listeners.AdWidgetProvider;
import app.page.listeners.AdWidgetProvider2;
import keepalive.AliveState;
import notifications.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class EventReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshProcessState() {
        // These statics outlive a single test within the run, so each test starts with the alive
        // flag off and an active count of zero.
        AliveState.status.started = false;
        AppLifecycleTracker.activeCount = 0;
        ResidentNotificationTest.letHiddenPackageNameResolve();
    }

    public static Notification postReminder(Application app) {
        NotificationHelper.INSTANCE.showDefaultNotification(app, new AdWidgetProvider2(app, 0, false), new AdWidgetProvider(app, 0, false, false));
        // Reads back what was posted under id 4434; null if nothing was posted.
        return shadowOf(ResidentNotificationTest.postedTo()).getNotification(4434);
    }

    // The close button of a push notification sends its action to EventReceiver (registered by the keep-alive
    // service), which cancels notification 4434.
    @Test
    public void closeButtonCancelsThePushNotification() throws Exception {
        Robolectric.buildService(RNAliveService.class).create();
        Notification reminder = postReminder(app);
        assertNotNull(reminder);

        // Sending only queues the broadcast; idling the main looper below lets the receiver run
        // before the check.
        ResidentNotificationTest.clicks(reminder.contentView).get(R.id.notify_close).send();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(ResidentNotificationTest.postedTo()).getNotification(4434));
    }
}
