package launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import intents.PendingIntentFactory;

/**
 * Starts a pop-up page from the background: through a PendingIntent, which Android 10+ lets through where a plain
 * startActivity from the background is refused.
 */
public final class ActivityLauncher {
    public static void launch(Context context, Intent intent) {
        try {
            PendingIntentFactory.instance.create(context, 0, intent).send();
        } catch (PendingIntent.CanceledException e) {
            context.startActivity(intent);
        }
    }
}
