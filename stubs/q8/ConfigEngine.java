// Stand-in for FirebaseRemoteConfig (not served by any registry), with the internal members the app inlines:
// no server is asked, so the defaults the app sets stay the only (fallback) values and activate finds nothing newer.
package q8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import r8.ConfigCache;
import r8.ConfigSnapshot;

public final class ConfigEngine {
    private static volatile ConfigEngine instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final a_2 fetchHandler = new a_2(executor);
    public final ConfigCache configCache = new ConfigCache();

    public static ConfigEngine getInstance() {
        if (instance == null) {
            synchronized (ConfigEngine.class) {
                if (instance == null) {
                    instance = new ConfigEngine();
                }
            }
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        JSONObject values = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        configCache.fallback = new ConfigSnapshot(values);
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so there is nothing newer to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public String getString(String key) {
        String value = ConfigCache.readRaw(configCache.active, key);
        if (value == null) {
            value = ConfigCache.readRaw(configCache.fallback, key);
        }
        if (value == null) {
            ConfigCache.logMissing(key, "String");
            return "";
        }
        return value;
    }
}
