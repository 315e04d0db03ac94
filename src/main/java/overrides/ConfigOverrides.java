package overrides;

import java.util.HashMap;

// Values that replace remote-config values while testing the app (the ad request cap reads its
// window, maximum and cooldown here first). Off unless a test build switches it on.
public final class ConfigOverrides {
    public static final Companion Companion = new Companion();
    public static final ConfigOverrides instance = new ConfigOverrides();
    public boolean enabled;
    public final HashMap<String, Object> values = new HashMap<>();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Object getValue(String key) {
        return this.values.get(key);
    }

    public static final class Companion {
    }
}
