/*
 * Hides the size text in the stored page's binding. Visibility 8 is View.GONE, so the view also
 * gives up its layout space.
 */
package app.ui.splash;

import com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScanResultHider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashScanResultPage page;

    public ScanResultHider(SplashScanResultPage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        SplashScanResultPage.bindingOf(this.page).sizeText.setVisibility(8);
        return Unit.INSTANCE;
    }
}
