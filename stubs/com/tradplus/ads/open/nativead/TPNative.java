// Stand-in for the TradPlus ads SDK (not served by any registry): a native placement; its load reports on the main looper that no ad was filled, so it is never ready and a show
// reports that it failed.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;

public class TPNative {
    private final String adUnitId;
    private NativeAdListener listener;

    public TPNative(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(TPAdError.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener current = listener;
            if (current != null) {
                current.onAdShowFailed(TPAdError.noFill(), null);
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
