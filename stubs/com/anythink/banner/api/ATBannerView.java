// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): a banner view; its load reports on the main looper that no ad was filled.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATBannerListener current = listener;
            if (current != null) {
                current.onBannerFailed(AdError.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
