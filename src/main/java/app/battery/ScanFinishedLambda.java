/*
 * Receives a Boolean outcome; ScanMapHandler hands this lambda to LottieHelper.bindAnimation. True
 * only logs the event keyed by getKeyY. False marks the result as not shown, then takes one of two
 * paths. When InstallerLookup's flag is set, it calls onResultDismissed and trackResultView at
 * once. Otherwise it defers the same two calls through runAfterInterstitial with a ResumeScanRef.
 */
package app.battery;

import analytics.events.Analytics;
import app.install.InstallerLookup;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanFinishedLambda extends Lambda implements Function1 {
    public final BatteryInfoResultPage page;

    public ScanFinishedLambda(final BatteryInfoResultPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(final Object o) {
        if ((boolean)o) {
            final Analytics.Companion companion = Analytics.companion;
            final Analytics instance = Analytics.instance;
            final String eventKey = page.getKeyY();
            final BatteryInfoResultPage page = this.page;
            Analytics.logEventWithMapCopy(instance, eventKey, page.buildParams(page.getTargetName()));
            return Unit.INSTANCE;
        }
        // Cleared before either path runs, so resultShown is already false when onResultDismissed
        // is called.
        this.page.resultShown = false;
        final InstallerLookup.Companion installerCompanion = InstallerLookup.companion;
        if (InstallerLookup.instance.getFlag()) {
            final BatteryInfoResultPage page = this.page;
            page.onResultDismissed();
            page.trackResultView();
            return Unit.INSTANCE;
        }
        final BatteryInfoResultPage page2 = this.page;
        page2.runAfterInterstitial(new ResumeScanRef(page2));
        return Unit.INSTANCE;
    }
}
