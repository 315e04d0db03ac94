package resources;

/** Names of the two ad placements the launch pages (splash, welcome) load their full-screen ad at. */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String getDefaultUrl() {
        return "launch_open";
    }

    public static String getFallbackUrl() {
        return "launch_interstitial";
    }
}
