/*
 * Loads one interstitial for the configured unit, keeps it until destroy, and shows it when asked,
 * turning the SDK callbacks into calls on the inherited RatingPrompt listener. show does nothing
 * useful until load succeeds, because the ad is only available once onAdLoaded stores it and calls
 * notifyLoaded. SDK load failures arrive as a SimpleCodedException with the SDK's own code and
 * message. A host that cannot show an interstitial gets a CodedException with INVALID_ACTIVITY
 * instead.
 */
package app.adsprimary;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import adapters.AdAdapter;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;

// Pangle interstitial: loaded for the item's unit, shown over a resumed activity.
public final class PrimaryAdRequest extends AdAdapter {
    public PAGInterstitialAd interstitialAd;

    @Override
    public final void load(Activity activity) {
        // A null activity ends the call silently: no request is made and the listener hears
        // nothing.
        if (activity == null) {
            return;
        }
        PAGInterstitialAd.loadAd(getConfig().adUnitId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Reads the listener once so the null check and the call use the same reference.
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdFailed(new SimpleCodedException(message, code));
                }
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                // The callbacks are attached before the ad is stored and announced, so any ad that
                // show can reach already reports shown, clicked and dismissed.
                ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        if (listener != null) {
                            listener.onAdShown();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        if (listener != null) {
                            listener.onAdClosed(false);
                        }
                    }
                });
                interstitialAd = ad;
                notifyLoaded();
            }
        });
    }

    @Override
    public final void show(Object host) {
        if (host instanceof FragmentActivity) {
            // Both conditions must hold. For example, a FragmentActivity that is only STARTED
            // fails the RESUMED check, and the call returns with no show and no report; the same
            // happens when nothing has loaded.
            if (interstitialAd != null && ((FragmentActivity) host).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                interstitialAd.show((Activity) host);
            }
        } else if (listener != null) {
            // Any other host, a plain Activity or null included, is reported as INVALID_ACTIVITY
            // when a listener is set.
            listener.onAdFailed(new CodedException("interstitial needs an activity", AdErrorCode.INVALID_ACTIVITY.code));
        }
    }

    @Override
    public final void destroy() {
        // Only drops the ad reference and leaves the listener in place; a later show finds null
        // and does nothing.
        interstitialAd = null;
    }
}
