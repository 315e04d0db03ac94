// Stand-in for the IronSource mediation SDK (not served by any registry): the static entry point. Nothing is fetched:
// each load reports on the main looper, through the listener the app set, that no ad was filled, and a show with no ad
// loaded reports that it failed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile InterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey) {
        // nothing to start: no ad network is contacted
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(noFill());
            }
        });
    }

    public static void showInterstitial(String placementName) {
        MAIN.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdShowFailed(noFill());
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        MAIN.post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (listener != null && !banner.destroyed) {
                listener.onBannerAdLoadFailed(noFill());
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    private static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }
}
