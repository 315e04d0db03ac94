/*
 * Function object that starts BatterySaverPage from a ChargePage with the CHARGING state.
 */
package app.charge.click;

import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;
import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import state.AppState;

/**
 * 打开省电页面。
 */
public final class OpenBatterySaverAction extends Lambda implements Function0 {
        public final ChargePage page;

        @Override
        public Object invoke() {
            AppState payload = AppState.CHARGING;
            // Uses the same CHARGING state and 16 as OpenBatteryInfoAction, but passes true for
            // both booleans where that action passes true then false.
            BatterySaverPage.Launcher.start(page, payload, true, true, 16);
            return Unit.INSTANCE;
        }

        public OpenBatterySaverAction(final ChargePage page) {
            super(0);
            this.page = page;
        }
}
