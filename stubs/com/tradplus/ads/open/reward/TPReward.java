// Stand-in for the TradPlus ads SDK (not served by any registry): a rewarded placement; its load reports on the main looper that no ad was filled, so it is never ready and a show
// reports a video error.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;

public class TPReward {
    private final String adUnitId;
    private RewardAdListener listener;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardAdListener current = listener;
            if (current != null) {
                current.onAdFailed(TPAdError.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardAdListener current = listener;
            if (current != null) {
                current.onAdVideoError(null, TPAdError.noFill());
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
