/*
 * Wraps shared static SharedPreferences and editor handles behind a typed accessor that reads and
 * writes by the runtime type of the default or value passed. Reads dispatch on the default's class
 * and fall back to that default when no preferences object is set. Writes dispatch on the value's
 * class and then apply. Doubles are stored and read back as floats, so get and put must be used
 * with matching types for a key.
 */
package preferences;

import android.content.SharedPreferences;

import strings.StringDecoder;

/**
 * Holds the SharedPreferences and editor used by the typed accessor.
 */
public final class Prefs {

    /**
     * Static handles shared by every accessor call. Each method checks them for null: reads then
     * return the default and writes do nothing.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    /**
     * Object that provides access to SharedPreferences based on type
     */
    public static final PrefsAccessor accessor;

    static {
        StringDecoder.decode("");
        accessor = new PrefsAccessor();
    }

    /**
     * Makes getting and putting objects of type generic.
     */
    public static final class PrefsAccessor {

        @SuppressWarnings("unchecked")
        public final <T> T get(String key, T defaultValue) {
            // A null default cannot carry a type, so the key is read as a string with an
            // empty-string default. When no preferences object is set, the result is an empty
            // string rather than null.
            if (defaultValue == null) {
                SharedPreferences sharedPreferences = Prefs.prefs;
                String string = sharedPreferences != null ? sharedPreferences
                        .getString(key, "") : null;
                if (string == null) {
                    string = "";
                }
                return (T) string;
            } else if (defaultValue instanceof Boolean) {
                SharedPreferences sharedPreferences = Prefs.prefs;
                return (T) Boolean.valueOf(sharedPreferences != null ? sharedPreferences
                        .getBoolean(key, ((Boolean) defaultValue).booleanValue())
                        : ((Boolean) defaultValue).booleanValue());
            } else if (defaultValue instanceof Float) {
                SharedPreferences sharedPreferences = Prefs.prefs;
                return (T) Float.valueOf(sharedPreferences != null ? sharedPreferences
                        .getFloat(key, ((Number) defaultValue).floatValue())
                        : ((Number) defaultValue).floatValue());
            } else if (defaultValue instanceof Double) {
                // put stores a Double as a float
                SharedPreferences sharedPreferences = Prefs.prefs;
                // The stored float is widened to a double, so precision is lost. For example, 0.1
                // put as a Double reads back as 0.10000000149011612. Without preferences, the
                // double default is returned unchanged.
                return (T) Double.valueOf(sharedPreferences != null ? sharedPreferences
                        .getFloat(key, ((Number) defaultValue).floatValue())
                        : ((Number) defaultValue).doubleValue());
            } else if (defaultValue instanceof Long) {
                SharedPreferences sharedPreferences = Prefs.prefs;
                return (T) Long.valueOf(sharedPreferences != null ? sharedPreferences
                        .getLong(key, ((Number) defaultValue).longValue())
                        : ((Number) defaultValue).longValue());
            } else if (defaultValue instanceof Integer) {
                SharedPreferences sharedPreferences = Prefs.prefs;
                return (T) Integer.valueOf(sharedPreferences != null ? sharedPreferences
                        .getInt(key, ((Number) defaultValue).intValue())
                        : ((Number) defaultValue).intValue());
            } else if (defaultValue instanceof String) {
                SharedPreferences sharedPreferences = Prefs.prefs;
                // When no preferences object is set, the result is null here, and the next line
                // substitutes the default.
                String string = sharedPreferences != null ? sharedPreferences
                        .getString(key, (String) defaultValue) : null;
                return (T) (string != null ? string : (String) defaultValue);
            }
            // A default of any type not listed above, such as a Short or a Set, yields null
            // without touching the preferences.
            return null;
        }

        public final void put(String key, Object value) {
            // A null value is stored as an empty string, which pairs with the null-default branch
            // of get returning an empty string.
            if (value == null) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putString(key, "");
                }
            } else if (value instanceof Boolean) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putBoolean(key, ((Boolean) value).booleanValue());
                }
            } else if (value instanceof String) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putString(key, (String) value);
                }
            } else if (value instanceof Integer) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putInt(key, ((Number) value).intValue());
                }
            } else if (value instanceof Long) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putLong(key, ((Number) value).longValue());
                }
            } else if (value instanceof Double) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    // Narrowing to float rounds the value, and magnitudes beyond the float range
                    // become infinity. For example, 1e40 is stored as Float.POSITIVE_INFINITY.
                    editor.putFloat(key, (float) ((Number) value).doubleValue());
                }
            } else if (value instanceof Float) {
                SharedPreferences.Editor editor = Prefs.editor;
                if (editor != null) {
                    editor.putFloat(key, ((Number) value).floatValue());
                }
            }
            // apply runs after every put, including for unsupported value types that wrote
            // nothing. Each call is therefore its own asynchronous commit.
            SharedPreferences.Editor editor = Prefs.editor;
            if (editor != null) {
                editor.apply();
            }
        }

        public final void remove(String key) {
            SharedPreferences.Editor editor = Prefs.editor;
            if (editor != null) {
                // The removal is committed immediately with apply, matching how put commits each
                // write on its own.
                SharedPreferences.Editor removed = editor.remove(key);
                if (removed != null) {
                    removed.apply();
                }
            }
        }
    }

}
