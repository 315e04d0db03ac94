/*
 * Loads a TradPlus rewarded ad for the configured unit in load() and plays it in show() over a
 * resumed FragmentActivity. SDK events go to the listener when one is set. Impressions also report
 * revenue, a close reports onAdClosed(false), and a video error discards the placement's ad and
 * reports onAdClosed(true). The reward callback sets the inherited completed flag to true, and
 * nothing in this class resets it.
 */
package mediation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import adapters.AdAdapter;
import app.core.AdPlacementManager;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;

// TradPlus rewarded ad: loaded for the item's unit, shown over a resumed activity; `completed`
// tells whether the user earned the reward.
public final class RewardedAdapter extends AdAdapter {
    public TPReward reward;

    @Override
    public final void load(Activity activity) {
        if (activity == null) {
            return;
        }
        final String adUnitId = getConfig().adUnitId;
        final long loadStartTime = System.currentTimeMillis();
        TPReward tpReward = new TPReward(activity, adUnitId);
        tpReward.setAdListener(new RewardAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo info) {
                // There is nothing to render here, so loaded is reported as soon as the SDK says
                // so.
                notifyLoaded();
            }

            @Override
            public void onAdFailed(TPAdError error) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdFailed(error == null
                            ? new CodedException("rewarded ad failed", AdErrorCode.LOAD_FAILED.code)
                            : new SimpleCodedException(error.getErrorMsg(), error.getErrorCode()));
                }
            }

            @Override
            public void onAdImpression(TPAdInfo info) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    // Here an impression counts as the ad being shown. Revenue is the eCPM over
                    // 1000, so "4" gives 0.004, and it is 0 when info or ecpm is missing.
                    callback.onAdShown();
                    // eCPM is reported per thousand impressions
                    double revenue = info == null || info.ecpm == null ? 0.0d : Double.parseDouble(info.ecpm) / 1000;
                    callback.trackSpend(revenue, info != null ? info.adSourceName : null,
                            info != null && info.currency != null ? info.currency : "", "", adUnitId + loadStartTime);
                }
            }

            @Override
            public void onAdClicked(TPAdInfo info) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClosed(TPAdInfo info) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdClosed(false);
                }
            }

            @Override
            public void onAdReward(TPAdInfo info) {
                // Only this callback marks the reward as earned; a close without it leaves
                // completed as it was.
                completed = Boolean.TRUE;
            }

            @Override
            public void onAdVideoError(TPAdInfo info, TPAdError error) {
                // A playback error drops the placement's ad and reports an abnormal close (true).
                AdPlacementManager.instance.discardAd(getConfig().pageNumber);
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdClosed(true);
                }
            }
        });
        tpReward.loadAd();
        this.reward = tpReward;
    }

    @Override
    public final void show(Object host) {
        if (host instanceof FragmentActivity) {
            TPReward tpReward = this.reward;
            // If the ad was never loaded or the activity is not resumed, show() does nothing and
            // tells no one.
            if (tpReward != null && ((FragmentActivity) host).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                tpReward.showAd((Activity) host, "");
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException("rewarded ad needs an activity", AdErrorCode.INVALID_ACTIVITY.code));
        }
    }

    @Override
    public final void destroy() {
        // Releases the TPReward if load() ever created one.
        if (this.reward != null) {
            this.reward.onDestroy();
        }
    }
}
