/*
 * Ad callback that resumes the continuation waited on by ScanAppsCoroutine. On failure it resumes
 * straight away. On load it first logs an analytics event under key U with the target name and
 * title, then resumes. Either resume lets the scan flow continue past the ad step.
 */
package app.process.scan;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import sydalia.GlobalAdManager;
import kotlinx.coroutines.CancellableContinuation;

public final class ScanCallback extends GlobalAdManager.AdCallback {
    public final CancellableContinuation continuation;
    public final AppProcessPage page;

    public ScanCallback(AppProcessPage appprocesspage, CancellableContinuation cancellablecontinuation) {
        page = appprocesspage;
        continuation = cancellablecontinuation;
    }

    @Override
    public final void onFailed() {
        continuation.resumeWith(null);
    }

    @Override
    public final void onLoaded() {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String s = page.getKeyU();
        AppProcessPage appprocesspage = page;
        String s1 = appprocesspage.getTargetName();
        Analytics.logEventWithMapCopy(analytics, s, appprocesspage.buildParamsPair(s1, AppProcessPage.resolveTitle(page)));
        // Logging comes first, so the event is recorded before the waiting coroutine continues.
        continuation.resumeWith(null);
    }
}
