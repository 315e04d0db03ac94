/*
 * Ad callback that, once an ad loads, logs an analytics event named by the page's getKeyZ, with
 * parameters built from the target name and status key; a failed load logs nothing.
 */
package app.virus;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;

public final class ScanDetailTask extends GlobalAdManager.AdCallback {
    public final VirusScanPage page;

    public ScanDetailTask(VirusScanPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onLoaded() {
        Analytics.Companion analyticsCompanion = Analytics.companion;
        //获取事件名称
        String eventName = ScanDetailTask.this.page.getKeyZ();

        String targetName = ScanDetailTask.this.page.getTargetName();
        //获取status
        String scanTypeKey = ScanDetailTask.this.page.getStatusKey();
        // Parameters come from buildParamsPair, so both values are read at load time.
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, ScanDetailTask.this.page.buildParamsPair(targetName, scanTypeKey));

    }

    @Override
    public void onFailed() {
    }
}
