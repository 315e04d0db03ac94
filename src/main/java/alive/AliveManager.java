package alive;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;

import app.notify.ReminderReceiver;
import app.notify2.RebootReceiver;
import app.receiver.ResidentAlarmReceiver;
import app.receiver.ScheduledCheckReceiver;
import keepalive.AliveState;
import receiver.EventReceiver;
import notifications.NotificationHelper;

/**
 * Keeps the app's background parts running while the keep-alive service lives: the service runs in the foreground
 * with the resident notification (id 4432), and the receivers of broadcasts that Android 8+ no longer hands to
 * manifest receivers (and EventReceiver, whose actions a manifest can't name) are registered here, once.
 */
public final class AliveManager {
    public static final AliveManager instance = new AliveManager();
    public static final String residentChannel = "resident";

    public final void attach(Service service) {
        try {
            Notification notification = NotificationHelper.INSTANCE.buildNotification(service, new LightNotificationAlt(service), new LightNotification(service), residentChannel, 3, true);
            service.startForeground(4432, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (AliveState.status.started) {
            return;
        }
        AliveState.status.started = true;
        Context app = service.getApplicationContext();
        register(app, new ScheduledCheckReceiver(), new IntentFilter(Intent.ACTION_USER_PRESENT), true);
        register(app, new ResidentAlarmReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON), true);
        register(app, new RebootReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED), true);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        register(app, new ReminderReceiver(), packages, true);
        // the push notifications' close buttons: their actions are the receiver's own constants
        IntentFilter events = new IntentFilter(EventReceiver.ACTION_SCHEDULE);
        events.addAction(EventReceiver.ACTION_SET_MODE);
        events.addAction(EventReceiver.ACTION_SYNC);
        register(app, new EventReceiver(), events, false);
    }

    public final void register(Context context, android.content.BroadcastReceiver receiver, IntentFilter filter, boolean system) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, system ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
