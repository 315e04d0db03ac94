package app.battery;

import analytics.events.Analytics;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

public final class ReportOnResultLambda extends rg.k_2 implements qg.l_2 {
    public final BatteryInfoResultPage page;

    public ReportOnResultLambda(final BatteryInfoResultPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(final Object o) {
        if ((boolean)o) {
            final Analytics.Companion companion = Analytics.companion;
            final Analytics instance = Analytics.instance;
            final String eventKey = page.getResultEventKey();
            final BatteryInfoResultPage page = this.page;
            Analytics.logEventWithMapCopy(instance, eventKey, page.buildParams(page.getTargetName()));
        }
        return fg.m_2.a;
    }
}
