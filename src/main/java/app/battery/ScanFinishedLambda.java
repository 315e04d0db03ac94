package app.battery;

import analytics.events.Analytics;
import app.install.InstallerLookup;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

public final class ScanFinishedLambda extends rg.k_2 implements qg.l_2 {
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
            final String eventKey = page.getScanEndEventKey();
            final BatteryInfoResultPage page = this.page;
            Analytics.logEventWithMapCopy(instance, eventKey, page.buildParams(page.getTargetName()));
            return fg.m_2.a;
        }
        this.page.resultShown = false;
        final InstallerLookup.Companion installerCompanion = InstallerLookup.companion;
        if (InstallerLookup.instance.getFlag()) {
            final BatteryInfoResultPage page = this.page;
            page.onResultDismissed();
            page.trackResultView();
            return fg.m_2.a;
        }
        final BatteryInfoResultPage page2 = this.page;
        page2.runAfterInterstitial(new ResumeScanRef(page2));
        return fg.m_2.a;
    }
}
