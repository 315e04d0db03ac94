package app.callbacks;

import adapters.AdAdapter;

// What one ad load reports to whoever asked for it. RatingPrompt is the per-load one; it passes
// each report on to the caller's AdCallback (GlobalAdManager's AdListener). The adapters spell
// the reports several ways (onAdShown, onFailed, fail, dismiss...): the methods below hand each
// to its one hook.
public abstract class AdCallback {
    public void onRequested() {
    }

    public void onLoaded(AdAdapter ad) {
    }

    public void onError(Throwable error) {
    }

    public void onShown() {
    }

    public void onImpressed() {
    }

    public void onClicked() {
    }

    // failedToShow: the ad was closed because it could not be shown
    public void onClosed(boolean failedToShow) {
    }

    public void onDismissed() {
    }

    public void onAdFailed(Throwable error) {
        onError(error);
    }

    public final void onFailed(Throwable error) {
        onError(error);
    }

    public final void onAdError(Throwable error) {
        onError(error);
    }

    public final void fail(Throwable error) {
        onError(error);
    }

    public void onAdShown() {
        onShown();
    }

    public final void onAdClicked() {
        onClicked();
    }

    public final void onAdClosed(boolean failedToShow) {
        onClosed(failedToShow);
    }

    public final void dismiss(boolean failedToShow) {
        onClosed(failedToShow);
    }
}
