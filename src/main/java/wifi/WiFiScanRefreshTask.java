/*
 * Ad callback that, when an ad loads, passes the page and its getKeyU key to
 * WiFiScanPage.reportEvent. A failed load does nothing.
 */
package wifi;

import sydalia.GlobalAdManager;

import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

/**
 * Ad callback that reports the page's placement
 */
public final class WiFiScanRefreshTask extends GlobalAdManager.AdCallback {
    public final WiFiScanPage page;

    public WiFiScanRefreshTask(WiFiScanPage page) {
        super();
        this.page = page;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onLoaded() {
        WiFiScanPage.reportEvent(page, page.getKeyU());
    }
}
