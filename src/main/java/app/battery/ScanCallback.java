/*
 * Bridges GlobalAdManager's ad callbacks back into the suspended CollectScanCoroutine. A
 * successful load logs the event keyed by getKeyU, with the page's target name and mode title.
 * Both load and failure resume the waiting continuation with null, so the scan continues either
 * way.
 */
package app.battery;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import kotlinx.coroutines.CancellableContinuation;

public final class ScanCallback extends GlobalAdManager.AdCallback {
    public final BatteryInfoResultPage page;
    public final CancellableContinuation continuation;

    public ScanCallback(final BatteryInfoResultPage page, final CancellableContinuation continuation) {
        this.page = page;
        this.continuation = continuation;
    }

    @Override
    public final void onLoaded() {
        final Analytics.Companion companion = Analytics.companion;
        final Analytics instance = Analytics.instance;
        final String eventKey = page.getKeyU();
        final BatteryInfoResultPage page = this.page;
        Analytics.logEventWithMapCopy(instance, eventKey, page.buildParamsPair(page.getTargetName(), BatteryInfoResultPage.getTitleForMode(page)));
        continuation.resumeWith(null);
    }

    @Override
    public final void onFailed() {
        // No analytics event is logged on this path.
        continuation.resumeWith(null);
    }
}
