/*
 * Requests an AdMob interstitial for the item's ad unit. On success it attaches revenue tracking
 * and a full-screen callback, stores the ad and calls notifyLoaded. Every event reads listener
 * when it fires, so a new callback set through setListener, as when a cached ad is handed out
 * again, receives later events. show displays the ad only over a FragmentActivity that is at least
 * resumed, and destroy drops the stored ad.
 */
package ads.alt;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adapters.AdAdapter;
import app.core.AdPlacementManager;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;
import listeners.PaidEventListener;

// AdMob interstitial: loaded for the item's unit, shown over a resumed activity.
public final class AltInterstitialAd extends AdAdapter {
    public InterstitialAd interstitialAd;

    @Override
    public final void load(Activity activity) {
        // A null activity returns without any callback, so the caller hears neither success nor
        // failure.
        if (activity == null) {
            return;
        }
        // Both locals are captured by the load callback. The timestamp is taken before the request
        // and goes to PaidEventListener.
        final String adUnitId = getConfig().adUnitId;
        final long loadStartTime = System.currentTimeMillis();
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                RatingPrompt callback = AltInterstitialAd.this.listener;
                if (callback != null) {
                    // AdMob's own message and error code are passed through unchanged.
                    callback.onAdFailed(new SimpleCodedException(loadAdError.getMessage(), loadAdError.getCode()));
                }
            }

            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                // Revenue tracking and the full-screen callback are attached before notifyLoaded,
                // so a callback that shows the ad at once already reports its events.
                ad.setOnPaidEventListener(new PaidEventListener(AltInterstitialAd.this, ad, adUnitId, loadStartTime, 3));
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdClicked() {
                        RatingPrompt callback = AltInterstitialAd.this.listener;
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        RatingPrompt callback = AltInterstitialAd.this.listener;
                        if (callback != null) {
                            // false marks a normal close, and true below marks a failed show.
                            callback.onAdClosed(false);
                        }
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The item's pageNumber is the same cache slot that notifyLoaded filed
                        // this ad under.
                        AdPlacementManager.instance.discardAd(getConfig().pageNumber);
                        RatingPrompt callback = AltInterstitialAd.this.listener;
                        if (callback != null) {
                            callback.onAdClosed(true);
                        }
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        RatingPrompt callback = AltInterstitialAd.this.listener;
                        if (callback != null) {
                            callback.onAdShown();
                        }
                    }
                });
                // Until this assignment show finds no ad and does nothing.
                AltInterstitialAd.this.interstitialAd = ad;
                notifyLoaded();
            }
        });
    }

    @Override
    public final void show(Object host) {
        if (host instanceof FragmentActivity) {
            // A FragmentActivity below RESUMED, or a missing ad, returns silently with no
            // callback.
            if (((FragmentActivity) host).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    ad.show((Activity) host);
                }
            }
        } else if (this.listener != null) {
            // Any other host, including a plain Activity or null, fails the show with
            // INVALID_ACTIVITY.
            this.listener.onAdFailed(new CodedException("interstitial needs an activity", AdErrorCode.INVALID_ACTIVITY.code));
        }
    }

    @Override
    public final void destroy() {
        // Only the reference is dropped, so a later show does nothing.
        this.interstitialAd = null;
    }
}
