/*
 * Parses a JSON object keyed by package name into entries, mapping each name to four integer
 * metrics. load is the entry point and hands the parsed object to parseEntries. The map is never
 * cleared, so entries accumulate across loads.
 */
package app.config;

import metrics.Metric;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsonCache {

    public static final Companion companion = new Companion();
    public static final JsonCache instance = Holder.instance;

    public final LinkedHashMap entries = new LinkedHashMap<>();
    public String lastJson;

    public final void load(String json) {
        // areEqual treats two nulls as equal, so repeating the previous text, including a null
        // first call, returns at once without parsing.
        if (Intrinsics.areEqual(this.lastJson, json)) return;
        try {
            JSONObject root = new JSONObject(json);
            parseEntries(root);
            // lastJson is set only after a full parse, so a failed payload is retried next time.
            // Packages added before the failure stay in the map.
            this.lastJson = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each value must be an object with all four metric keys as ints. A missing key throws
     * JSONException and stops the loop midway. Example: loading {"a":…} then {"b":…} leaves both a
     * and b in entries.
     */
    public final void parseEntries(JSONObject json) throws JSONException {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String packageName = keys.next();
            final JSONObject entry = json.getJSONObject(packageName);
            // Storing the same package again replaces its previous metric map.
            entries.put(packageName, MapsKt.toMap(new Pair[]{
                new Pair<>(Metric.FIRST, entry.getInt(Metric.FIRST.key)),
                new Pair<>(Metric.SECOND, entry.getInt(Metric.SECOND.key)),
                new Pair<>(Metric.THIRD, entry.getInt(Metric.THIRD.key)),
                new Pair<>(Metric.FOURTH, entry.getInt(Metric.FOURTH.key))
            }));
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final JsonCache instance = new JsonCache();
    }

    public static final class Companion {
    }
}
