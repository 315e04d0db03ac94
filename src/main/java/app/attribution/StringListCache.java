/*
 * Keeps the strings parsed from the last valid JSON array in a shared list, together with that
 * array's source text; instance is the single shared cache.
 */
package app.attribution;

import java.util.ArrayList;

import org.json.JSONArray;

public final class StringListCache {
    public static final Companion companion = new Companion();
    public static final StringListCache instance;

    static {
        Instances holder = Instances.INSTANCE;
        instance = Instances.instance;
    }

    public String lastJson = "";
    public final ArrayList items = new ArrayList();
    /**
     * The same list object as items, not a copy, so both names always see the same contents.
     */
    public final ArrayList entries = items;

    public void parseStringArray(String json) {
        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            // The list is cleared only after the array has parsed, so malformed JSON leaves both
            // the previous list and lastJson untouched.
            items.clear();
            for (int i = 0; i < length; i++) {
                items.add(array.getString(i));
            }
            // Updated only when every element was read. If getString throws partway through, the
            // list holds the elements read so far while lastJson keeps the old text.
            lastJson = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final StringListCache instance = new StringListCache();
    }
}
