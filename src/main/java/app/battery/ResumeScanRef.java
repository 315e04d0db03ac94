package app.battery;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import strings.StringDecoder;

public final class ResumeScanRef extends rg.i_2 implements qg.a_2 {
    public ResumeScanRef(final Object o) {
        super(0, o, BatteryInfoResultPage.class, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final Object invoke() {
        final BatteryInfoResultPage page = (BatteryInfoResultPage)this.t;
        final BatteryInfoResultPage.Companion companion = BatteryInfoResultPage.Launcher;
        page.onResultDismissed();
        page.trackResultView();
        return fg.m_2.a;
    }
}
