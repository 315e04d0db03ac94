// Stand-in for the virus-scan SDK's cloud client (not served by any registry), under the name the app gives it: it
// keeps the settings the app builds it with and the stop flag the scan page sets; ralvorio.ScanTask does the scan.
// The scan cloud is an outside server and is not rebuilt: its address is the setting SERVER_URL in the SDK's
// preferences (RalvoRioPrefs); with none set, a scan reports that the cloud could not be reached.
package ralvorio;

import android.content.Context;

import ralvorio.model.Region;

public final class CloudScanner {
    /** RalvoRioPrefs key of the cloud server's address (an http(s) URL the scan request is posted to). */
    public static final String SERVER_URL = "cloud_server_url";

    public final Context context;
    public final Region region;
    public final int connectTimeout;
    public final int readTimeout;
    /** Set to TRUE to stop a running scan. */
    public volatile Boolean cancelled = Boolean.FALSE;

    public CloudScanner(Builder builder) {
        this.context = builder.context;
        this.region = builder.region;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public static final class Builder {
        public final Context context;
        public Region region = Region.INTL;
        public int connectTimeout;
        public int readTimeout;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
