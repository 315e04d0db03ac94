/*
 * Function reference bound to a BatteryInfoResultPage. When invoked, it calls onResultDismissed
 * and then trackResultView on that page, the same pair ScanFinishedLambda runs directly when it
 * skips the interstitial. The page is held as the reference's receiver and cast back on each call.
 */
package app.battery;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResumeScanRef extends FunctionReferenceImpl implements Function0 {
    public ResumeScanRef(final Object o) {
        super(0, o, BatteryInfoResultPage.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }

    @Override
    public final Object invoke() {
        final BatteryInfoResultPage page = (BatteryInfoResultPage)this.receiver;
        final BatteryInfoResultPage.Launcher companion = BatteryInfoResultPage.launcher;
        page.onResultDismissed();
        page.trackResultView();
        return Unit.INSTANCE;
    }
}
