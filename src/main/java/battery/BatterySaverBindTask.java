/*
 * Ad callback tied to a BatterySaverPage: when the ad loads, it logs an analytics event whose key
 * and paired parameters (the target name and the event tag) all come from that page. A failed load
 * does nothing.
 */
package battery;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;

/**
 * Ad callback that logs the ad event with tagged parameters
 */
public final class BatterySaverBindTask extends GlobalAdManager.AdCallback {
    public final BatterySaverPage page;

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onLoaded() {
        Analytics.logEventWithMapCopy(Analytics.instance, page.getKeyZ(), page.buildParamsPair(page.getTargetName(), page.getEventTag()));
    }

    public BatterySaverBindTask(BatterySaverPage page) {
        super();
        this.page = page;
    }
}
