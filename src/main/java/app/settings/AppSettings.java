package app.settings;

import java.util.HashMap;

// Settings held for the running app; a key that was never set reads as null.
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public final HashMap<String, Object> values = new HashMap<>();

    public final Object get(String key) {
        return values.get(key);
    }
}
