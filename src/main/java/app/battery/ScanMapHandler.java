package app.battery;

import app.binding.BatteryInfoResultBinding;
import app.binding.CompressLayoutBinding;
import app.ui.LottieHelper;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import theme.ThemeProvider;

import java.util.Map;

public final class ScanMapHandler extends rg.k_2 implements qg.l_2 {
    public final BatteryInfoResultPage page;

    public ScanMapHandler(final BatteryInfoResultPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(final Object o) {
        final Map map = (Map)o;
        final BatteryInfoResultPage page = this.page;
        final BatteryInfoResultPage.Companion companion = BatteryInfoResultPage.Launcher;
        final CompressLayoutBinding compressLayout = ((BatteryInfoResultBinding)page.getBinding()).compressLayout;
        compressLayout.animationView.g();
        compressLayout.animationView.setRepeatCount(0);
        LottieHelper.instance.bindAnimation(compressLayout.animationView, ThemeProvider.getThemeAnimation(), new HideProgressLambda(compressLayout), new ScanFinishedLambda(page));
        return fg.m_2.a;
    }
}
