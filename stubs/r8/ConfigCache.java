// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served by any registry): the active values
// (none, as nothing is fetched) and the defaults the app set, with Firebase's boolean patterns.
package r8;

import android.util.Log;

import java.util.regex.Pattern;

public final class ConfigCache {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public volatile ConfigSnapshot active;
    public volatile ConfigSnapshot fallback;

    public static ConfigSnapshot peekConfigSnapshot(ConfigSnapshot holder) {
        return holder;
    }

    public static String readRaw(ConfigSnapshot holder, String key) {
        if (holder == null || !holder.values.has(key)) {
            return null;
        }
        return holder.values.optString(key, null);
    }

    public void cacheValue(String key, ConfigSnapshot snapshot) {
        // no personalization listeners here
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
