package app.battery;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

public final class ScanCallback extends GlobalAdManager.AdCallback {
    public final BatteryInfoResultPage page;
    public final zg.h_2 continuation;

    public ScanCallback(final BatteryInfoResultPage page, final zg.h_2 continuation) {
        this.page = page;
        this.continuation = continuation;
    }

    @Override
    public final void onLoaded() {
        final Analytics.Companion companion = Analytics.companion;
        final Analytics instance = Analytics.instance;
        final String eventKey = page.getAdShownEventKey();
        final BatteryInfoResultPage page = this.page;
        Analytics.logEventWithMapCopy(instance, eventKey, page.buildParamsPair(page.getTargetName(), BatteryInfoResultPage.getTitleForMode(page)));
        continuation.resumeWith(null);
    }

    @Override
    public final void onFailed() {
        continuation.resumeWith(null);
    }
}
