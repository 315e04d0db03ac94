/*
 * Receives a Boolean outcome. Only when it is true does it log the event keyed by the page's
 * getKeyX, with parameters built from the page's target name; a false outcome does nothing. A null
 * argument fails the unboxing cast with NullPointerException.
 */
package app.battery;

import analytics.events.Analytics;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportOnResultLambda extends Lambda implements Function1 {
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
            final String eventKey = page.getKeyX();
            final BatteryInfoResultPage page = this.page;
            Analytics.logEventWithMapCopy(instance, eventKey, page.buildParams(page.getTargetName()));
        }
        return Unit.INSTANCE;
    }
}
