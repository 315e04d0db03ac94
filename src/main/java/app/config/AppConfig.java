package app.config;

/** The app's identity towards its own server: the app id and code sent with each request, and the DES key of the payloads. */
public final class AppConfig {
    public static final String APP_ID = "10001";
    public static final String APP_CODE = "10001";
    /** An 8-byte DES key; its bytes are also the IV. */
    public static final String SECRET_KEY = "c7e1a94d";

    private AppConfig() {
    }

    public static String getAppId() {
        return APP_ID;
    }

    public static String getAppCode() {
        return APP_CODE;
    }

    public static String getSecretKey() {
        return SECRET_KEY;
    }
}
