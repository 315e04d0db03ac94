/*
 * Base for a notification built from custom RemoteViews: a subclass gives the layout, fills the
 * views, and supplies a click intent and a state payload. initViews must run before
 * getRemoteViews, and pendingIntent must be assigned before getPendingIntent, or these getters
 * throw. The builders make PendingIntents either for an action string with request code 1 or for a
 * given page class with request code 0, each carrying optional extras copied by putExtras. Page
 * intents also carry the payload and start as a fresh task.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.eltenex.rainkings.ui.home.settings.HomeSettingsPage;
import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import state.AppState;
import intents.PendingIntentFactory;
import strings.StringDecoder;

import java.io.Serializable;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public abstract class RemoteNotification {
    /**
     * Both fields start null and are read through getters that throw until they are set.
     */
    public RemoteViews remoteViews;
    public PendingIntent pendingIntent;
    public final Context context;
    
    public RemoteNotification(Context context) {
        this.context = context;
    }
    
    public abstract int getLayoutRes();
    
    public abstract void updateViews();
    
    public abstract AppState getPayload();
    
    public final void initViews() {
        // The field is assigned before updateViews runs, so it is already set during that call.
        remoteViews = new RemoteViews(StringDecoder.decode(""), getLayoutRes());
        updateViews();
    }
    
    // Throws if the views have not been created yet
    public final RemoteViews getRemoteViews() {
        RemoteViews remoteViews = this.remoteViews;
        if (remoteViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            // Only reached if the helper returned, which it never does.
            throw null;
        }
        return remoteViews;
    }
    
    // Throws if no pending intent has been assigned yet
    public final PendingIntent getPendingIntent() {
        PendingIntent pendingIntent = this.pendingIntent;
        if (pendingIntent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return pendingIntent;
    }
    
    public abstract PendingIntent getClickIntent();
    
    /**
     * Each entry is copied by its runtime type, checked in the order Long, String, Serializable,
     * Integer. Null values and values of any other type are skipped, and a null map adds nothing.
     */
    public final void putExtras(Intent intent, Map<String, Object> extra) {
        if (extra != null) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Long) {
                    intent.putExtra(key, ((Number) value).longValue());
                    continue;
                }
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                    continue;
                }
                if (value instanceof Serializable) {
                    intent.putExtra(key, (Serializable) value);
                    continue;
                }
                if (value instanceof Integer) {
                    intent.putExtra(key, ((Number) value).intValue());
                }
            }
        }
    }
    
    /**
     * This intent is addressed only by its action, with request code 1, unlike the page intents
     * built with 0.
     */
    public final PendingIntent buildActionIntent(String action, Map<String, Object> extra) {
        Intent intent = new Intent(action);
        putExtras(intent, extra);
        return PendingIntentFactory.instance.create(context, 1, intent);
    }
    
    public final PendingIntent buildJunkCleanerIntent(Map<String, Object> extra) {
        return buildIntent(context, JunkCleanerPage.class, extra);
    }
    
    public final PendingIntent buildVirusScanIntent(Map<String, Object> extra) {
        return buildIntent(context, VirusScanPage.class, extra);
    }
    
    public final PendingIntent buildSplashIntent(Map<String, Object> extra) {
        return buildIntent(context, SplashPage.class, extra);
    }
    
    /**
     * These $default helpers ignore the map, mask and marker and always build with no extras.
     */
    public static PendingIntent buildJunkCleanerIntent$default(RemoteNotification notification, Map map, int mask, Object marker) {
        return notification.buildJunkCleanerIntent(null);
    }
    
    public static PendingIntent buildVirusScanIntent$default(RemoteNotification notification, Map map, int mask, Object marker) {
        return notification.buildVirusScanIntent(null);
    }
    
    public static PendingIntent buildSplashIntent$default(RemoteNotification notification, Map map, int mask, Object marker) {
        return notification.buildSplashIntent(null);
    }
    
    // The resident notification's settings button
    public final PendingIntent settingsIntent(Map<String, Object> extra) {
        return buildIntent(context, HomeSettingsPage.class, extra);
    }

    public static PendingIntent settingsIntent$default(RemoteNotification notification, Map map, int mask, Object marker) {
        return notification.settingsIntent(null);
    }

    public final PendingIntent buildClassIntent(Map<String, Object> extra, Class<?> cls) {
        return buildIntent(context, cls, extra);
    }
    
    /**
     * The payload is attached under a fixed key before the caller's extras, so an extra with the
     * same key would replace it.
     */
    public final PendingIntent buildIntent(Context context, Class<?> cls, Map<String, Object> extra) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(StringDecoder.decode(""), getPayload());
        putExtras(intent, extra);
        // NEW_TASK lets the page start from a non-activity context, and CLEAR_TASK clears any
        // existing task first, so the tapped page opens as the root of a new task.
        intent.setFlags(intent.getFlags() + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        return PendingIntentFactory.instance.create(context, 0, intent);
    }
}
