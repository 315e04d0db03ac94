package app.notify2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.notify.functions.resident.ResidentNotificationTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.AppLifecycleTracker;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class RebootReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshProcessState() {
        AppLifecycleTracker.activeCount = 0;
        NotificationDispatcher.instance.lastStatus = -1;
        ResidentNotificationTest.letHiddenPackageNameResolve();
    }

    // The receiver's action and status extra are hidden ("" here): a battery broadcast spelled that way.
    private void battery(RebootReceiver receiver, int status) {
        Intent intent = new Intent("");
        intent.putExtra("", status);
        receiver.onReceive(app, intent);
    }

    // Only a change of the charging status shows a card: the first status is just recorded, a repeat shows nothing,
    // and plugging in shows the charging card (notification 4434) while the app is in the background and stamps the
    // charging start (under the hidden key "") that the "charged for" text counts from.
    @Test
    public void pluggingInShowsTheChargingCardAndStampsItsStart() {
        Prefs.accessor.remove("");
        RebootReceiver receiver = new RebootReceiver();
        battery(receiver, 3);
        battery(receiver, 3);
        assertNull(shadowOf(ResidentNotificationTest.postedTo()).getNotification(4434));
        assertFalse(Prefs.prefs.contains(""));

        long pluggedIn = System.currentTimeMillis();
        battery(receiver, 2);
        long stamped = Prefs.accessor.get("", 0L);
        assertTrue(stamped >= pluggedIn && stamped <= System.currentTimeMillis());

        Notification charging = shadowOf(ResidentNotificationTest.postedTo()).getNotification(4434);
        assertNotNull(charging);
        assertEquals(R.layout.notification_charge, charging.contentView.getLayoutId());
        assertEquals(R.layout.notification_charge_big, charging.bigContentView.getLayoutId());
    }
}
