/*
 * Loads one rewarded ad for the configured unit and shows it over an activity, mapping the SDK's
 * load and interaction callbacks onto the inherited RatingPrompt listener. The ad is usable only
 * after onAdLoaded stores it and calls notifyLoaded, and destroy drops it again. Load errors carry
 * the SDK's code and message in a SimpleCodedException. A host that is not a FragmentActivity gets
 * INVALID_ACTIVITY.
 */
package app.adssecondary;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import adapters.AdAdapter;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;

// Pangle rewarded ad: loaded for the item's unit, shown over a resumed activity.
public final class SecondaryAdRequest extends AdAdapter {
    public PAGRewardedAd rewardedAd;

    @Override
    public final void load(Activity activity) {
        // No activity means no request and no callback at all.
        if (activity == null) {
            return;
        }
        PAGRewardedAd.loadAd(getConfig().adUnitId, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // A single read of the listener, so the check and the call cannot see different
                // values.
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdFailed(new SimpleCodedException(message, code));
                }
            }

            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                // Set before the ad is stored so shows, clicks and dismissals are reported from
                // the first show on; dismissal reaches onAdClosed with false.
                ad.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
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
                rewardedAd = ad;
                notifyLoaded();
            }
        });
    }

    @Override
    public final void show(Object host) {
        if (host instanceof FragmentActivity) {
            // With no loaded ad, or an activity below RESUMED such as one that is PAUSED, the call
            // returns and nothing is reported.
            if (rewardedAd != null && ((FragmentActivity) host).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                rewardedAd.show((Activity) host);
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException("rewarded ad needs an activity", AdErrorCode.INVALID_ACTIVITY.code));
        }
    }

    @Override
    public final void destroy() {
        // Drops the ad reference; a later show does nothing until load succeeds again.
        rewardedAd = null;
    }
}
