/*
 * Forwards an app-open ad's full-screen events to the listener of the AppOpenAdManager it was
 * built with. The listener is read when each event fires, so a listener set after loading still
 * receives them. Dismissal reports onAdClosed(false). A failure to show first calls discardAd for
 * the config's pageNumber and then reports onAdClosed(true).
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.core.AdPlacementManager;
import app.prompt2.RatingPrompt;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        RatingPrompt ratingPrompt = manager.listener;
        if (ratingPrompt != null) ratingPrompt.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        RatingPrompt ratingPrompt = manager.listener;
        if (ratingPrompt != null) ratingPrompt.onAdClosed(false);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Runs before the listener is called, so the discard has already happened when
        // onAdClosed(true) arrives.
        AdPlacementManager.instance.discardAd(manager.getConfig().pageNumber);
        RatingPrompt ratingPrompt = manager.listener;
        if (ratingPrompt != null) ratingPrompt.onAdClosed(true);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        RatingPrompt ratingPrompt = manager.listener;
        if (ratingPrompt != null) ratingPrompt.onAdShown();
    }

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    /**
     * Set once by the constructor; every event reads its listener, and the show failure also reads
     * its config.
     */
    public final AppOpenAdManager manager;
}
