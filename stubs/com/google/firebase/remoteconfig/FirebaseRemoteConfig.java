// Stand-in for Firebase Remote Config (not served by any registry): hands back the defaults the app sets and reports
// that a fetch found nothing newer, so the defaults stay the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    // Firebase reads these (any case) as true; 0/false/f/no/n/off/"" and any other or missing value give false.
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static volatile FirebaseRemoteConfig instance;

    // The defaults as Firebase keeps them: each value as its string.
    private volatile JSONObject defaults = new JSONObject();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            synchronized (FirebaseRemoteConfig.class) {
                if (instance == null) {
                    instance = new FirebaseRemoteConfig();
                }
            }
        }
        return instance;
    }

    // Replaces the defaults, as Firebase does.
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        JSONObject values = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    values.put(entry.getKey(), value.toString());
                }
            }
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        defaults = values;
        return Tasks.forResult(null);
    }

    // No server is asked: nothing newer than the defaults was found and nothing was activated.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public String getString(String key) {
        String value = lookup(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        try {
            return defaults.getLong(key);
        } catch (JSONException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }

    private String lookup(String key) {
        JSONObject values = defaults;
        return values.has(key) ? values.optString(key) : null;
    }
}
