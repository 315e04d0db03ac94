/*
 * Receives a broadcast for one decoded action, reads an integer status extra and hands it, with a
 * feature-gate flag, to NotificationDispatcher.handleStatus. lastAction remembers the last status
 * this receiver instance saw. If handleStatus throws, the receiver tracks changes itself: it
 * stores a timestamp in preferences for some statuses, and on a changed status it calls the
 * dispatcher's status and charging callbacks directly.
 */
package app.notify2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import preferences.Prefs;
import app.flags.FeatureGate;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class RebootReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion();
    /**
     * -1 means this instance has not yet seen a status. It is updated after a successful dispatch
     * and in the fallback path.
     */
    public int lastAction = -1;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents and other actions are ignored.
        if (intent != null && Intrinsics.areEqual(StringDecoder.decode(""), intent.getAction())) {
            boolean enabled = FeatureGate.instance.isEnabled();
            // Status defaults to 1 when the extra is absent.
            int action = intent.getIntExtra(StringDecoder.decode(""), 1);
            try {
                NotificationDispatcher.instance.handleStatus(context, action, intent, enabled);
                this.lastAction = action;
            } catch (Exception e) {
                // The dispatcher failed: track the state change here instead
                if (this.lastAction == -1) {
                    this.lastAction = action;
                    if (2 == action || 5 == action) {
                        Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
                    }
                } else if (this.lastAction != action) {
                    this.lastAction = action;
                    if (2 == action) {
                        Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
                    }
                    NotificationDispatcher dispatcher = NotificationDispatcher.instance;
                    try {
                        dispatcher.onStatusChanged(context, enabled);
                        // Status 2 calls onCharging, and 3 or 5 calls onChargingStopped. Other
                        // statuses get only onStatusChanged. Failures are printed, not rethrown.
                        switch (action) {
                            case 2:
                                dispatcher.onCharging(context, enabled);
                                break;
                            case 3:
                            case 5:
                                dispatcher.onChargingStopped(context, enabled);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        }
    }

    public static final class Companion {
    }
}
