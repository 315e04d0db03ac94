/*
 * Function object that starts BatteryInfoResultPage from a ChargePage with the CHARGING state.
 */
package app.charge.click;

import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import state.AppState;

/**
 * 打开电池信息结果页面。
 */
public final class OpenBatteryInfoAction extends Lambda implements Function0 {
        public final ChargePage page;

        @Override
        public Object invoke() {
            AppState payload = AppState.CHARGING;
            // Passes true, false and 16 after the state; OpenBatterySaverAction passes true, true
            // and 16 to its launcher, so the two differ only in the second boolean and the page.
            BatteryInfoResultPage.Launcher.start(page, payload, true, false, 16);
            return Unit.INSTANCE;
        }

        public OpenBatteryInfoAction(final ChargePage page) {
            super(0);
            this.page = page;
        }
}
