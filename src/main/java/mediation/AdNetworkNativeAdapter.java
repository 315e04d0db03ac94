/*
 * Loads a TradPlus native ad for the configured ad unit and shows it full screen, rendered into a
 * new FrameLayout that IntPage displays. load() must run first: it builds the TPNative and, once
 * the ad is loaded, the renderer that show() passes to showAd. Each SDK event goes to the listener
 * (a RatingPrompt) when one is set. A failed show also discards the placement's ad and closes the
 * full-screen page.
 */
package mediation;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.eltenex.rainkings.ad.interstitial.IntPage;
import com.eltenex.rainkings.ad.interstitial.InterstitialHolder;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import adapters.AdAdapter;
import app.core.AdPlacementManager;
import app.nativead.NativeAdRenderer;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;
import kotlin.Unit;

// TradPlus native ad shown full screen (IntPage), with a close button: the full-screen
// sibling of app.tradplus.ads.NativeAdapter, as app.ads3.NativeAdLoader is for AnyThink.
public final class AdNetworkNativeAdapter extends AdAdapter {
    public TPNative nativeAd;
    public NativeAdRenderer renderer;

    @Override
    public final void load(final Activity activity) {
        if (activity == null) {
            return;
        }
        // adUnitId joined with loadStartTime forms the id handed to trackSpend, so each load of
        // the same unit gets its own id.
        final String adUnitId = getConfig().adUnitId;
        final long loadStartTime = System.currentTimeMillis();
        TPNative tpNative = new TPNative(activity, adUnitId);
        tpNative.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
                // The renderer's close action reports a normal close (false) to the listener and
                // then closes the full-screen holder page.
                renderer = new NativeAdRenderer(activity, getConfig(), () -> {
                    RatingPrompt callback = listener;
                    if (callback != null) {
                        callback.onAdClosed(false);
                    }
                    InterstitialHolder.holder.close();
                    return Unit.INSTANCE;
                });
                // Loaded is reported only after the renderer exists, because show() passes it to
                // showAd.
                notifyLoaded();
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    // Without an SDK error object a generic load-failed code is used; otherwise
                    // the SDK's own message and code pass through.
                    callback.onAdFailed(error == null
                            ? new CodedException("native ad failed", AdErrorCode.LOAD_FAILED.code)
                            : new SimpleCodedException(error.getErrorMsg(), error.getErrorCode()));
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
            public void onAdImpression(TPAdInfo info) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onImpressed();
                    // eCPM is reported per thousand impressions
                    double revenue = info == null || info.ecpm == null ? 0.0d : Double.parseDouble(info.ecpm) / 1000;
                    callback.trackSpend(revenue, info != null ? info.adSourceName : null,
                            info != null && info.currency != null ? info.currency : "", "", adUnitId + loadStartTime);
                }
            }

            @Override
            public void onAdShowFailed(TPAdError error, TPAdInfo info) {
                // A failed show discards the placement's cached ad, closes the page and reports
                // onAdClosed(true).
                AdPlacementManager.instance.discardAd(getConfig().pageNumber);
                InterstitialHolder.holder.close();
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdClosed(true);
                }
            }
        });
        tpNative.loadAd();
        // Stored once loadAd() has started; show() and destroy() both read this field.
        this.nativeAd = tpNative;
    }

    @Override
    public final void show(Object host) {
        if (host instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) host;
            TPNative tpNative = this.nativeAd;
            // The ad is shown only over a resumed activity; otherwise nothing is shown and the
            // listener is not told.
            if (tpNative != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                FrameLayout container = new FrameLayout(activity);
                tpNative.showAd(container, this.renderer, "");
                // onAdShown is reported only if IntPage actually launched its page with the
                // container.
                if (IntPage.launcher.launch(activity, container) && listener != null) {
                    listener.onAdShown();
                }
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException("full-screen native ad needs an activity", AdErrorCode.INVALID_ACTIVITY.code));
        }
    }

    @Override
    public final void destroy() {
        // Releases the TPNative if load() ever created one.
        if (this.nativeAd != null) {
            this.nativeAd.onDestroy();
        }
    }
}
