// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): an interstitial placement; its load reports on the main looper that no ad was filled, so it is never ready.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ATInterstitialListener current = listener;
            if (current != null) {
                current.onInterstitialAdLoadFail(AdError.noFill());
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        // no ad was loaded, so there is nothing to show
    }
}
