package androidx.activity;

/** Merged lambda holder: {@code new g_2(target, kind)} stands for one delayed action of the page that builds it; each case is one. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                // Running apps: over the app-details screen just opened, the guide card tells how to stop the app
                com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage processPage = (com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage) this.target;
                com.eltenex.rainkings.ui.basepage.permission.PermissionGuidePage.companion.start(processPage,
                        processPage.getString(com.eltenex.rainkings.R.string.process_force_stop_hint), 0);
                break;
            }
            case 22: {
                // Result page: half a second after its interstitial shows, the result under it is revealed
                com.eltenex.rainkings.ui.functions.result.ResultPage page = (com.eltenex.rainkings.ui.functions.result.ResultPage) this.target;
                if (!page.finishRequested) {
                    com.eltenex.rainkings.ui.functions.result.ResultPage.bindingOf(page).topLayout.setVisibility(android.view.View.GONE);
                    page.handleFinish();
                }
                break;
            }
            case 24:
                // Splash: half a second after the launch ad shows, the scan page opens under it
                com.eltenex.rainkings.ui.welcome.splash.SplashScanPage.launcher.start((com.eltenex.rainkings.ui.welcome.splash.SplashPage) this.target);
                break;
            case 25:
                // First-run scan result: the close icon appears 2 s after the page opens
                com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage.bindingOf((com.eltenex.rainkings.ui.welcome.splash.SplashScanResultPage) this.target)
                        .iconView.setVisibility(android.view.View.VISIBLE);
                break;
            case 17:
                // Large files: storage access was refused, so the page goes back
                ((com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage) this.target).onBackPressed();
                break;
            case 20:
                // Speaker cleaner: half a second after the ad at the end shows, the header under it is hidden
                com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage.hideAnimationLayout(
                        (com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage) this.target);
                break;
            case 21: {
                // Wi-Fi scan: half a second after its interstitial shows, the scan views under it are hidden
                com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage wifiPage = (com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage) this.target;
                if (!wifiPage.exitRequested) {
                    wifiPage.reportScanComplete();
                    wifiPage.hideViews();
                }
                break;
            }
            case 19:
                // Compress preview: half a second after its interstitial shows, the overlay under it is hidden
                com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity.bindingOf(
                        (com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity) this.target).headerBinding.root.setVisibility(android.view.View.GONE);
                break;
            default:
                break;
        }
    }
}
