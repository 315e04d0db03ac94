// Stand-in for the TradPlus ads SDK (not served by any registry): a banner view; its load reports on the main looper that no ad was filled, so it is never ready.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;

import java.util.Map;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private Map<String, Object> customParams;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setCustomParams(Map<String, Object> params) {
        this.customParams = params;
    }

    public void loadAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(TPAdError.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void onDestroy() {
        listener = null;
    }
}
