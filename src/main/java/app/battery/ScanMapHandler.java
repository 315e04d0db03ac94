/*
 * Handles the map produced by the scan by restarting the compress animation on the page's binding.
 * The current playback is cancelled and its repeat count reset. LottieHelper then rebinds the view
 * for the current theme, with HideProgressLambda and ScanFinishedLambda as the two callbacks.
 */
package app.battery;

import app.binding.BatteryInfoResultBinding;
import app.binding.CompressLayoutBinding;
import app.ui.LottieHelper;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import theme.ThemeProvider;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanMapHandler extends Lambda implements Function1 {
    public final BatteryInfoResultPage page;

    public ScanMapHandler(final BatteryInfoResultPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(final Object o) {
        final Map map = (Map)o;
        final BatteryInfoResultPage page = this.page;
        final BatteryInfoResultPage.Launcher companion = BatteryInfoResultPage.launcher;
        final CompressLayoutBinding compressLayout = ((BatteryInfoResultBinding)page.getBinding()).compress;
        compressLayout.animationView.cancelAnimation();
        // A repeat count of 0 makes the next playback run once.
        compressLayout.animationView.setRepeatCount(0);
        LottieHelper.instance.bindAnimation(compressLayout.animationView, ThemeProvider.getTheme(), new HideProgressLambda(compressLayout), new ScanFinishedLambda(page));
        return Unit.INSTANCE;
    }
}
