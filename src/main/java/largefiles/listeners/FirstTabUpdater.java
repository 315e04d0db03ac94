package largefiles.listeners;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

/**
 * Ad callback for the primary ad shown when cleaning starts. When the ad loads, it logs the
 * first-tab event with the target name and primary label. A failed load does nothing.
 */
public final class FirstTabUpdater extends GlobalAdManager.AdCallback {

    public final LargeFilesPage page;

    public FirstTabUpdater(LargeFilesPage activity) {
        super();
        this.page = activity;
    }

    @Override
    public void onLoaded() {
        Analytics.Companion companion = Analytics.companion;
        Analytics.logEventWithMapCopy(Analytics.instance, this.page.getFirstTabEventName(), this.page.buildParamsPair(this.page.getTargetName(), this.page.getLabelPrimary()));
    }

    @Override
    public void onFailed() {
    }
}
