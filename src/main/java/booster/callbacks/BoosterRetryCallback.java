/*
 * Ad callback that logs the page's secondary analytics event once an ad reports it has loaded,
 * with parameters built from the page's target name and secondary permission. A failed load does
 * nothing.
 */
package booster.callbacks;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import java.util.Objects;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

public final class BoosterRetryCallback extends GlobalAdManager.AdCallback {
    public final PhoneBoosterPage page;

    public BoosterRetryCallback(PhoneBoosterPage phoneBoosterPage) {
        super();
        this.page = phoneBoosterPage;
    }

    @Override
    public final void onLoaded() {
        PhoneBoosterPage phoneBoosterPage = this.page;
        PhoneBoosterPage.Launcher launcher = PhoneBoosterPage.launcher;
        // A null page throws NullPointerException here, before any event is logged.
        Objects.requireNonNull(phoneBoosterPage);
        Analytics.Companion companion = Analytics.companion;
        Analytics.logEventWithMapCopy(Analytics.instance, phoneBoosterPage.getSecondaryEventKey(), phoneBoosterPage.buildParamsPair(phoneBoosterPage.getTargetName(), phoneBoosterPage.getSecondaryPermission()));
    }

    @Override
    public final void onFailed() {
    }
}
