/*
 * Ad callback matching BoosterRetryCallback but for the primary event. On load it logs the page's
 * primary event key with parameters from the target name and primary permission, and it ignores
 * failures.
 */
package booster.callbacks;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

public final class BoosterScanCallback extends GlobalAdManager.AdCallback {
    public final PhoneBoosterPage page;

    public BoosterScanCallback(PhoneBoosterPage phoneBoosterPage) {
        super();
        this.page = phoneBoosterPage;
    }

    @Override
    public final void onLoaded() {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String eventKey = this.page.getPrimaryEventKey();
        // No null check comes before this, so a null page fails at the getPrimaryEventKey call.
        Analytics.logEventWithMapCopy(analytics, eventKey, this.page.buildParamsPair(this.page.getTargetName(), this.page.getPrimaryPermission()));
    }

    @Override
    public final void onFailed() {
    }
}
