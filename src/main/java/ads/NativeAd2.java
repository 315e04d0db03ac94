/*
 * Native-ad counterpart of the banner adapter. load asks an AdLoader for a native ad and hands a
 * successful result to NativeAdLoadedListener. An AdListener passes clicks and load failures on to
 * the adapter's listener. The nativeAd field is not assigned in this class. show and destroy act
 * only once it is non-null: show places its adView into the given container, and destroy clears
 * its mediaView and destroys the underlying native ad.
 */
package ads;

import adapters.AdAdapter;

import adcallbacks.NativeAdLoadedListener;

import ads.action.NativeAdViewBuilder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import codes.AdErrorCode;

import errors.CodedException;
import errors.SimpleCodedException;

import strings.StringDecoder;

public final class NativeAd2 extends AdAdapter {
    public NativeAdViewBuilder nativeAd;

    @Override
    public final void load(Activity activity) {
        if (activity != null) {
            // Load start time and unit id go to NativeAdLoadedListener together with this adapter.
            final var loadTime = System.currentTimeMillis();
            final var adUnitId = getConfig().adUnitId;
            final NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            final var adListener = new AdListener() {
                @Override
                public final void onAdClicked() {
                    super.onAdClicked();
                    final var adCallback = NativeAd2.this.listener;
                    if (adCallback != null) {
                        adCallback.onAdClicked();
                    }
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    final var adCallback = NativeAd2.this.listener;
                    if (adCallback != null) {
                        final var createFailure = new SimpleCodedException(loadAdError.getMessage(),
                                loadAdError.getCode());
                        adCallback.onAdFailed(createFailure);
                    }
                }
            };
            // forNativeAd receives the success callback. The AdListener here carries only clicks
            // and failures; it never reports a load.
            final var adLoader = new AdLoader.Builder(activity, adUnitId)
                    .forNativeAd(new NativeAdLoadedListener(
                            this, activity, adUnitId, loadTime, 1))
                    .withAdListener(adListener)
                    .withNativeAdOptions(nativeAdOptions)
                    .build();
            // The loader exists only as a local variable, so results arrive only through the two
            // listeners above.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final void destroy() {
        if (nativeAd != null) {
            // The mediaView's children are removed before the ad object itself is destroyed.
            nativeAd.mediaView.removeAllViews();
            nativeAd.nativeAd.destroy();
        }
    }

    @Override
    public final void show(Object object) {
        final var viewGroup = (object instanceof ViewGroup) ? (ViewGroup) object : null;
        if (viewGroup != null) {
            // Without a built view, show returns silently and no callback fires.
            if (nativeAd != null) {
                final var adView = nativeAd.adView;
                // The view is detached from its earlier parent, because addView rejects a view
                // that already has one.
                final var adGroup = (ViewGroup) adView.getParent();

                if (adGroup != null) {
                    adGroup.removeView(adView);
                }

                viewGroup.removeAllViews();
                viewGroup.setVisibility(View.VISIBLE);
                viewGroup.addView(adView);
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_CONTAINER.code));
        }
    }
}
