package adlistener;

import adapters.AdAdapter;
import app.callbacks.AdCallback;

// The AdCallback GlobalAdManager gives each load: RatingPrompt reports to it under AdCallback's
// names, and it hands the reports GlobalAdManager follows to these hooks.
public abstract class AdListener extends AdCallback {
    public abstract void onAdRequested();

    public abstract void onAdLoaded(AdAdapter ad);

    @Override
    public abstract void onAdFailed(Throwable error);

    @Override
    public abstract void onAdShown();

    public abstract void onAdDismissed(boolean failedToShow);

    @Override
    public final void onRequested() {
        onAdRequested();
    }

    @Override
    public final void onLoaded(AdAdapter ad) {
        onAdLoaded(ad);
    }

    @Override
    public final void onError(Throwable error) {
        onAdFailed(error);
    }

    @Override
    public final void onShown() {
        onAdShown();
    }

    @Override
    public final void onClosed(boolean failedToShow) {
        onAdDismissed(failedToShow);
    }
}
