// Stand-in for Firebase Remote Config's ConfigContainer (not served by any registry): one set of config values.
package r8;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject values;

    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}
