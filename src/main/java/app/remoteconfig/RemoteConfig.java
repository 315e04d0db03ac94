/*
 * Holds tuning values read from a JSON string, each with a built-in default that applies until
 * parseConfig succeeds and whenever a key is absent.
 */
package app.remoteconfig;

import strings.StringDecoder;

import org.json.JSONObject;

public final class RemoteConfig {

    /**
     * If the text is not a JSON object, the JSONObject constructor throws before any field
     * changes, and the exception is only printed, so earlier values stay. optInt returns the
     * fallback when a key is missing or not numeric, so a missing key resets cacheSeconds to 30
     * even after an earlier parse set another value. rawJson is assigned last.
     */
    public final void parseConfig(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String key = StringDecoder.decode("");
            this.cacheSeconds = jSONObject.optInt(key, 30);
            String key2 = StringDecoder.decode("");
            this.pageSize = jSONObject.optInt(key2, 8);
            String key3 = StringDecoder.decode("");
            this.maxEntries = jSONObject.optInt(key3, 8);
            String key4 = StringDecoder.decode("");
            this.maxPages = jSONObject.optInt(key4, 8);
            this.maxThreads = jSONObject.optInt(StringDecoder.decode(""), 8);
            this.rawJson = str;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final DefaultsHolder defaultsHolder = new DefaultsHolder();
    public int cacheSeconds = 30;
    public int maxEntries = 8;
    public int maxPages = 8;
    public int pageSize = 8;
    public int maxThreads = 8;
    public String rawJson = "";

    /**
     * Points at the single RemoteConfig created in InstanceHolder, so calling parseConfig on
     * DEFAULT changes the values every reader of DEFAULT sees.
     */
    public static final RemoteConfig DEFAULT = InstanceHolder.config;

    public static final class DefaultsHolder {}

    // Lazily created shared instance
    public static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        public static final RemoteConfig config = new RemoteConfig();
    }
}
