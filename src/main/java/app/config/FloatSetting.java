/*
 * Reads one float preference under a decoded key, returning 0.0 when nothing is stored; a single
 * shared instance is exposed through Holder.
 */
package app.config;

import preferences.Prefs;
import strings.StringDecoder;

public final class FloatSetting {

    public static final Companion companion = new Companion();
    public static final FloatSetting instance = Holder.instance;

    public final String getKey() {
        return StringDecoder.decode("");
    }

    public final float readFloat() {
        // Casting to Number before floatValue accepts any stored numeric type.
        return ((Number) Prefs.accessor.get(getKey(), 0.0F)).floatValue();
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final FloatSetting instance = new FloatSetting();
    }

    public static final class Companion {
    }
}
