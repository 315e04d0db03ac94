package androidx.activity;

/** Merged lambda holder: {@code new d_2(target, kind)} stands for one delayed action of the page that builds it; each case is one. */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                // Running apps: once the interstitial shows, the scan header goes and the boost is recorded
                com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage processPage = (com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage) this.target;
                if (!processPage.exitRequested) {
                    processPage.hideAndRecord();
                }
                break;
            }
            case 22: {
                // IronSource: follow the activity's resume and pause once the SDK is initialised
                android.app.Activity ironActivity = (android.app.Activity) this.target;
                if (ironActivity instanceof androidx.lifecycle.LifecycleOwner) {
                    ((androidx.lifecycle.LifecycleOwner) ironActivity).getLifecycle()
                            .addObserver(new com.eltenex.rainkings.ad.platform.iron.IronInit$init$1$1(ironActivity));
                }
                break;
            }
            case 23: {
                // GlobalAdManager: a cached ad reports itself loaded again, to its new load callback
                adapters.AdAdapter cachedAd = (adapters.AdAdapter) this.target;
                if (cachedAd.listener != null) {
                    cachedAd.listener.onLoaded(cachedAd);
                }
                break;
            }
            case 27:
                // First-run scan: half a second after the launch ad shows, the result page opens under it
                com.eltenex.rainkings.ui.welcome.splash.SplashScanPage.navigateToResult((com.eltenex.rainkings.ui.welcome.splash.SplashScanPage) this.target);
                break;
            case 26: {
                // Battery info: half a second after its interstitial shows, the scanning header under it goes
                com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage infoPage = (com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage) this.target;
                if (!infoPage.exitRequested) {
                    infoPage.onResultDismissed();
                }
                break;
            }
            default:
                break;
        }
    }
}
