/*
 * Broadcast receiver that reacts to one specific decoded action by asking the shared
 * NotificationHelper to show an alert, built from two LightNotification variants for the receiving
 * context.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;

import notifications.NotificationHelper;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ResidentAlarmReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a null intent, is ignored before the context is checked.
        if (!Intrinsics.areEqual(StringDecoder.decode(""), intent == null ? null : intent.getAction())) {
            return;
        }
        if (context == null) {
            return;
        }
        NotificationHelper.Companion helperCompanion = NotificationHelper.companion;
        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
        // A fresh pair of notification objects is built on every matching broadcast.
        notificationHelper.showAlert(context, new LightNotificationAlt(context), new LightNotification(context), false);
    }

    public static final class Companion {
    }
}
