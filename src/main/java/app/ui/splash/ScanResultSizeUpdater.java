/*
 * Sets the size text in the stored page's binding to DeviceStats' cached value formatted by
 * FileSizeFormatter, then shows the view. Visibility 0 is View.VISIBLE, which undoes the GONE set
 * by ScanResultHider.
 */
package app.ui.splash;

import com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import cleaner.DeviceStats;
import format.FileSizeFormatter;

public final class ScanResultSizeUpdater extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashScanResultPage page;

    public ScanResultSizeUpdater(SplashScanResultPage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        SplashScanResultPage.bindingOf(this.page).sizeText.setText(FileSizeFormatter.format(DeviceStats.instance.getCachedDelay()));
        SplashScanResultPage.bindingOf(this.page).sizeText.setVisibility(0);
        return Unit.INSTANCE;
    }
}
