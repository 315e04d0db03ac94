/*
 * Requests an AdMob native ad through an AdLoader. NativeAdLoadedListener with kind 2 handles
 * success: it fills nativeAd and calls notifyLoaded. The AdListener forwards clicks and load
 * failures to the current callback. show hands the built view to showInContainer, and destroy
 * empties the media view and destroys the SDK ad.
 */
package ads.alt;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import adapters.AdAdapter;
import adcallbacks.NativeAdLoadedListener;
import ads.action.NativeAdViewBuilder;
import app.prompt2.RatingPrompt;
import errors.SimpleCodedException;

// AdMob native ad in the renewed layout (NativeAd2's second unit type): loaded, then shown in a container.
public final class AltNativeAd extends AdAdapter {
    public NativeAdViewBuilder nativeAd;

    @Override
    public final void load(Activity activity) {
        // A null activity returns with no callback at all.
        if (activity == null) {
            return;
        }
        // The time is taken before the request and reaches the paid-event listener through
        // NativeAdLoadedListener.
        long loadTime = System.currentTimeMillis();
        String adUnitId = getConfig().adUnitId;
        AdListener adListener = new AdListener() {
            @Override
            public final void onAdClicked() {
                RatingPrompt callback = AltNativeAd.this.listener;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                RatingPrompt callback = AltNativeAd.this.listener;
                if (callback != null) {
                    callback.onAdFailed(new SimpleCodedException(loadAdError.getMessage(), loadAdError.getCode()));
                }
            }
        };
        // kind 2 routes the result to NativeAdLoadedListener's AltNativeAd branch.
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this, activity, adUnitId, loadTime, 2))
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void destroy() {
        // nativeAd stays null until a load succeeds, so destroy before then does nothing.
        if (nativeAd != null) {
            nativeAd.mediaView.removeAllViews();
            nativeAd.nativeAd.destroy();
        }
    }

    @Override
    public final void show(Object host) {
        // Before a load succeeds the view is null, and showInContainer then does nothing for a
        // ViewGroup host.
        showInContainer(host, nativeAd != null ? nativeAd.adView : null);
    }
}
