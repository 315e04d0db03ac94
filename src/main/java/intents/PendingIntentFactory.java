package intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the PendingIntents of the notifications: kind 0 opens an activity, any other kind sends a broadcast.
 * Each one gets its own request code, so intents that differ only in their extras don't replace each other.
 */
public final class PendingIntentFactory {
    public static final IntentFlags flags = new IntentFlags();
    public static final PendingIntentFactory instance = new PendingIntentFactory();

    public final AtomicInteger requestCode = new AtomicInteger();

    public final PendingIntent create(Context context, int kind, Intent intent) {
        int flag = Build.VERSION.SDK_INT >= 23
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        int code = requestCode.incrementAndGet();
        if (kind == 0) {
            return PendingIntent.getActivity(context, code, intent, flag);
        }
        // Android 8 drops implicit broadcasts to manifest receivers: keep them inside the app
        if (intent.getComponent() == null && intent.getPackage() == null) {
            intent.setPackage(context.getPackageName());
        }
        return PendingIntent.getBroadcast(context, code, intent, flag);
    }

    public static final class IntentFlags {
    }
}
