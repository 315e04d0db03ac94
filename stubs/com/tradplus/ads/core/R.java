// Stand-in for the TradPlus SDK's resource class (not served by any registry): the code names the app's own name
// through it, so it points at the app's own resource.
package com.tradplus.ads.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = com.eltenex.rainkings.R.string.app_name;

        private string() {
        }
    }
}
