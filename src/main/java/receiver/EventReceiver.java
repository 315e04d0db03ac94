/*
 * Receives broadcasts, routes three recognised actions to prompt reporting, alternate notification
 * display or analytics logging, and then always cancels one fixed notification. The action is
 * matched by its hash first and then confirmed with equals before its extras are read. The cancel
 * step runs for every intent, including a null intent, a missing action or an unrecognised action.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import analytics.events.Analytics;

import events.EventType;


import notifications.NotificationHelper;

import app.prompt.PromptManager;

import strings.StringDecoder;
import androidx.core.app.NotificationManagerCompat;

/**
 * A BroadcastReceiver that handles intents received, dismisses existing notifications
 */
public final class EventReceiver extends BroadcastReceiver {

    public static final String ACTION_SCHEDULE = StringDecoder.decode("");
    public static final String ACTION_SET_MODE = StringDecoder.decode("");

    public static final String ACTION_SYNC = StringDecoder.decode("");
    public static final Companion companion = new Companion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // A branch runs only when both the hash comparison and the equals check pass. Any
            // other action skips straight to the cancellation below.
            int hash = action.hashCode();
            if (hash != -1542210672) {
                if (hash != 1323961137) {
                    if (hash == 1394483947 && action.equals(ACTION_SYNC)) {
                        // A missing extra yields null, which is passed on to reportPromptState as
                        // is. An extra of another serializable type makes the cast throw a
                        // ClassCastException.
                        EventType modeType = (EventType) intent.getSerializableExtra(StringDecoder.decode(""));
                        boolean silent = intent
                                .getBooleanExtra(StringDecoder.decode(""), false);
                        PromptManager.INSTANCE.reportPromptState(modeType, silent);
                    }
                } else if (action.equals(ACTION_SET_MODE)) {
                    int mode = intent
                            .getIntExtra(StringDecoder.decode(""), 0);
                    boolean pure = intent.getBooleanExtra(StringDecoder.decode(""), false);
                    app.notify2.NotificationHelper.INSTANCE.notifyAlt(mode, pure);
                }
            } else if (action.equals(ACTION_SCHEDULE)) {
                int day = intent
                        .getIntExtra(StringDecoder.decode(""), 0);
                // Only a day value of exactly 1 selects the first event. Any other value,
                // including 0 when the extra is absent, logs the second event.
                if (1 == day) {
                    Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), null, null);
                } else {
                    Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), null, null);
                }
            }
        }

        // This step runs after any branch above, or none, so the notification is dismissed
        // whenever a broadcast arrives.
        NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
        Objects.requireNonNull(notificationHelper);
        try {
            NotificationManagerCompat notificationHandle = notificationHelper.manager;
            if (notificationHandle != null) {
                notificationHandle.cancel(null, 4434);
            }
        } catch (Throwable throwable) {
            // Any failure while cancelling is printed and swallowed, so onReceive returns
            // normally.
            throwable.printStackTrace();
        }
    }

    public static final class Companion {}

}
