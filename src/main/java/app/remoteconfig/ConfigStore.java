package app.remoteconfig;

// RemoteConfigManager under the name GlobalAdManager reads its request cap by: the cap's window
// (minutes), its maximum of requests in the window, and the cooldown (minutes) once it is reached.
public final class ConfigStore {
    public static final Companion Companion = new Companion();
    public static final ConfigStore instance = new ConfigStore();

    public final long getLong(String key) {
        return RemoteConfigManager.defaults.getLong(key);
    }

    public final String getRequestWindowKey() {
        return RemoteConfigManager.defaults.keyInterval();
    }

    public final String getMaxRequestsKey() {
        return RemoteConfigManager.defaults.keyRetry();
    }

    public final String getCooldownKey() {
        return RemoteConfigManager.defaults.keyBatch();
    }

    public static final class Companion {
    }
}
