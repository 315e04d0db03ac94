/*
 * Parses a JSON array of page entries and a settings object into shared, mutable state: a map of
 * PageGroup objects keyed by entry key, a lastUpdate string, and the active and verbose flags.
 * parsePages walks the array and hands each object to parsePage, which either records the update
 * value or builds one PageGroup. parseSettings reads the two flags on its own. Nothing is cleared
 * between calls, so a group stays until a later entry reuses its key.
 */
package app.cache3;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;


public final class CacheConfig {
    public static final Defaults Defaults = new Defaults();

    public static final CacheConfig instance = Singletons.cacheConfig;

    public static final String keyField = StringDecoder.decode("");
    public static final String versionField = StringDecoder.decode("");
    public static final String updateField = StringDecoder.decode("");
    public static final String settingsField = StringDecoder.decode("");
    public static final String enabledField = StringDecoder.decode("");
    public static final String ttlField = StringDecoder.decode("");
    public static final String pagesField = StringDecoder.decode("");
    public static final String pageIdField = StringDecoder.decode("");
    public static final String itemsField = StringDecoder.decode("");
    public static final String labelField = StringDecoder.decode("");
    public static final String pathField = StringDecoder.decode("");
    public static final String descriptionField = StringDecoder.decode("");
    public static final String metaField = StringDecoder.decode("");
    public static final String urlField = StringDecoder.decode("");
    public static final String sizeField = StringDecoder.decode("");
    public static final String priorityField = StringDecoder.decode("");
    /**
     * parseSettings overwrites active and verbose; a failed parse keeps their previous values.
     */
    public boolean active = true;
    public String lastUpdate = "";
    public final HashMap<String, PageGroup> pages = new HashMap<>();
    /**
     * Last JSON string parsePages fully parsed; null until the first success.
     */
    public String version;
    public boolean verbose;

    /**
     * Throws JSONException when pagesField, itemsField or a page or item object is missing, since
     * those are read with get rather than opt.
     */
    public final void parsePage(JSONObject entry) throws JSONException {
        String key = entry.optString(keyField);

        String updateKey = CacheConfig.updateField;
        // An entry whose key equals updateField carries no pages; only its update value is stored.
        if (Intrinsics.areEqual(updateKey, key)) {
            this.lastUpdate = entry.getString(updateKey);
            return;
        }

        int versionCode = entry.optInt(CacheConfig.versionField, 0);
        boolean meta = entry.optBoolean(CacheConfig.metaField, false);
        // Missing version and meta fields default to 0 and false, a missing ttl to 30.
        int ttl = entry.optInt(CacheConfig.ttlField, 30);

        JSONArray pageArray = entry.getJSONArray(CacheConfig.pagesField);

        int length = pageArray.length();
        ArrayList pageIds = new ArrayList();
        // Pages are keyed by array position, not by their pageIdField value, which goes into the
        // parallel pageIds list; the third page is stored under 2 whatever its id.
        HashMap itemsByPage = new HashMap();
        for (int pageIndex = 0; pageIndex < length; pageIndex++) {
            JSONObject page = pageArray.getJSONObject(pageIndex);
            pageIds.add(page.optInt(CacheConfig.pageIdField));

            JSONArray itemArray = page.getJSONArray(CacheConfig.itemsField);
            ArrayList items = new ArrayList();
            int itemCount = itemArray.length();

            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                JSONObject item = itemArray.getJSONObject(itemIndex);
                String label = item.optString(CacheConfig.labelField);
                String path = item.optString(CacheConfig.pathField);
                String description = item.optString(CacheConfig.descriptionField);
                int size = item.optInt(CacheConfig.sizeField, 0);
                String url = item.optString(CacheConfig.urlField);
                int priority = item.optInt(CacheConfig.priorityField, 0);

                // The entry-level values read above are repeated into every item of every page.
                items.add(new PageItem(
                        key, versionCode, meta, ttl, label, path, description, url, size, priority
                ));
            }

            itemsByPage.put(pageIndex, items);
        }

        // A later entry with the same key replaces the earlier group.
        this.pages.put(key, new PageGroup(pageIds, itemsByPage));
    }

    public final void parseSettings(String json) {
        if (Intrinsics.areEqual(null, json)) {
            return;
        }

        try {
            JSONObject root = new JSONObject(json);
            // If the metaField object is missing, the thrown exception also skips the active
            // update.
            this.verbose = root.getJSONObject(CacheConfig.metaField).optBoolean(CacheConfig.enabledField, false);
            this.active = root.getJSONObject(CacheConfig.settingsField).optBoolean(CacheConfig.enabledField, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parsePages(String json) {
        // Input identical to the last successful parse is skipped; a string that failed is
        // retried, because version is set only after the loop.
        if (Intrinsics.areEqual(this.version, json)) {
            return;
        }

        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // An exception here stops the loop, but groups already stored from this array stay
                // in pages.
                parsePage(array.getJSONObject(i));
            }

            this.version = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Defaults {
    }

    public static final class Singletons {
        public static final Singletons INSTANCE = new Singletons();

        public static final CacheConfig cacheConfig = new CacheConfig();
    }
}
