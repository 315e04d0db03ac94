/*
 * Ad callback that, once an ad has loaded, has its BatterySaverPage track an event under the
 * page's getKeyU key. A failed load is ignored.
 */
package battery;

import sydalia.GlobalAdManager;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;

/**
 * Ad callback that tracks the page's placement
 */
public final class BatterySaverRefreshTask extends GlobalAdManager.AdCallback {
    public final BatterySaverPage page;

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onLoaded() {
        page.trackEvent(page.getKeyU());
    }

    public BatterySaverRefreshTask(BatterySaverPage page) {
        super();
        this.page = page;
    }
}
