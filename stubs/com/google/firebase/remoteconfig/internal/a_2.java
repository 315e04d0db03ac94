// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served by any registry), with the members the app
// inlines: the metadata prefs (h.a), the fetched-config cache (f.b()), the executor (c) and the default interval (j).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final long j = 43200L;

    public final Metadata h = new Metadata();
    public final FetchedCache f = new FetchedCache();
    public final Executor c;

    public a_2(Executor executor) {
        this.c = executor;
    }

    /** Fetches nothing: no server is asked, so no newer config is found. */
    public Task<Void> fetchIfCacheExpired(long minimumFetchIntervalSeconds) {
        return Tasks.forResult(null);
    }

    public static final class Metadata {
        public final SharedPreferences a = new EmptyPrefs();
    }

    public static final class FetchedCache {
        public Task<Object> b() {
            return Tasks.forResult(null);
        }
    }

    /** Fetch metadata: none is stored, so every read gives its default. */
    static final class EmptyPrefs implements SharedPreferences {
        public java.util.Map<String, ?> getAll() { return java.util.Collections.emptyMap(); }
        public String getString(String key, String defValue) { return defValue; }
        public java.util.Set<String> getStringSet(String key, java.util.Set<String> defValues) { return defValues; }
        public int getInt(String key, int defValue) { return defValue; }
        public long getLong(String key, long defValue) { return defValue; }
        public float getFloat(String key, float defValue) { return defValue; }
        public boolean getBoolean(String key, boolean defValue) { return defValue; }
        public boolean contains(String key) { return false; }
        public Editor edit() { throw new UnsupportedOperationException(); }
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { }
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { }
    }
}
