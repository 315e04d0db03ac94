package app.notify2;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;

import app.charge.click.BatteryInfoRemoteView;
import app.charge.click.BatterySaverRemoteView;
import app.lifecycle.AppLifecycleTracker;
import launcher.ActivityLauncher;
import preferences.Prefs;
import strings.StringDecoder;

/**
 * Turns battery status changes (2 charging, 3 discharging, 5 full) into the charge card: 0 when charging starts,
 * 1 "charged" when it stops, 2 when the battery runs low. The card is the ChargePage pop-up when the new config is
 * on, else the notification pair; nothing shows while the app is in the foreground.
 */
public final class NotificationDispatcher {
    public static final NotificationDispatcher instance = new NotificationDispatcher();
    public int lastStatus = -1;
    public int level = 100;

    public final void handleStatus(Context context, int status, Intent intent, boolean enabled) {
        this.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, this.level);
        int last = this.lastStatus;
        this.lastStatus = status;
        // The charging start that the "charged for" card reads: on the first status 2 or 5, and on a change to 2
        if (last == -1 ? status == 2 || status == 5 : last != status && status == 2) {
            Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
        }
        if (last == -1 || last == status) {
            return;
        }
        onStatusChanged(context, enabled);
        if (status == 2) {
            onCharging(context, enabled);
        } else if (status == 3 || status == 5) {
            onChargingStopped(context, enabled);
        }
    }

    public final void onStatusChanged(Context context, boolean enabled) {
        if (this.lastStatus != 2 && this.level <= 20) {
            show(context, 2, false, enabled);
        }
    }

    public final void onCharging(Context context, boolean enabled) {
        show(context, 0, true, enabled);
    }

    public final void onChargingStopped(Context context, boolean enabled) {
        show(context, 1, false, enabled);
    }

    public final void show(Context context, int card, boolean charging, boolean enabled) {
        if (context == null || AppLifecycleTracker.activeCount > 0) {
            return;
        }
        if (enabled) {
            Intent intent = new Intent(context, ChargePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(ChargePage.levelExtra, card);
            intent.putExtra(ChargePage.chargingExtra, charging);
            ActivityLauncher.launch(context, intent);
        } else {
            notifications.NotificationHelper.INSTANCE.showDefaultNotification(context, new BatterySaverRemoteView(context, card, charging), new BatteryInfoRemoteView(context, card, charging));
        }
    }
}
