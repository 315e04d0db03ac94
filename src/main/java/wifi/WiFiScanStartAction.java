package wifi;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;

import app.install.InstallerLookup;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


/**
 * Check installer state and proceed with scan
 */
public final class WiFiScanStartAction extends Lambda implements Function1 {
    public final WiFiScanPage page;

    @Override
    public final Object invoke(Object value) {
        if ((Boolean) value) {
            // Log the event with the target's parameters
            Analytics.logEventWithMapCopy(Analytics.instance, page.getKeyY(), page.buildParams(page.getTargetName()));
        } else {
            if (InstallerLookup.instance.getFlag()) {
                page.reportScanComplete();
                page.hideViews();
            } else {
                // Finish the scan only after the ad step
                page.runAfterAd(new WiFiScanRefreshAction(page));
            }
        }
        return Unit.INSTANCE;
    }

    public WiFiScanStartAction(WiFiScanPage page) {
        super(1);
        this.page = page;
    }
}
