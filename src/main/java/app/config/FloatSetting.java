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
        return ((Number) Prefs.accessor.get(getKey(), 0.0F)).floatValue();
    }

    // The ad revenue not yet reported (RatingPrompt.trackSpend adds up amounts under a cent here).
    public final float getAmount() {
        return readFloat();
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final FloatSetting instance = new FloatSetting();
    }

    public static final class Companion {
    }
}
