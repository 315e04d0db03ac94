package app.callbacks;

import adapters.AdAdapter;

// What one ad load reports to whoever asked for it. RatingPrompt is the per-load one; it passes
// each report on to the caller's AdCallback (the one GlobalAdManager gives each load).
public abstract class AdCallback {
    public void onAdRequested() {
    }

    public void onLoaded(AdAdapter ad) {
    }

    public void onAdFailed(Throwable error) {
    }

    public void onAdShown() {
    }

    public void onImpressed() {
    }

    public void onAdClicked() {
    }

    // failedToShow: the ad was closed because it could not be shown
    public void onAdClosed(boolean failedToShow) {
    }

    public void onDismissed() {
    }
}
