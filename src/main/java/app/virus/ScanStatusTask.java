/*
 * Ad callback that logs an analytics event when an ad loads, named by the page's getKeyU and built
 * from the target name and scan type key; failures are ignored.
 */
package app.virus;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;

public final class ScanStatusTask extends GlobalAdManager.AdCallback {
    public final VirusScanPage page;

    public ScanStatusTask(VirusScanPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onLoaded() {
        Analytics.Companion analyticsCompanion = Analytics.companion;
        //获取事件名称
        String eventName = ScanStatusTask.this.page.getKeyU();
        String targetName = ScanStatusTask.this.page.getTargetName();
        String scanTypeKey = ScanStatusTask.this.page.getScanTypeKey();
        // This differs from ScanDetailTask only in the event key and the key used for the second
        // parameter.
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, ScanStatusTask.this.page.buildParamsPair(targetName, scanTypeKey));

    }

    @Override
    public void onFailed() {
    }
}
