// Stand-in for Firebase Remote Config KTX (not served by any registry): the Firebase.remoteConfig accessor.
package bg;

import q8.ConfigEngine;

public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static ConfigEngine getRemoteConfig() {
        return ConfigEngine.getInstance();
    }
}
