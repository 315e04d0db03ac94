/*
 * Loads one native ad, builds a NativeAdViewHolder with true and a close action, and shows the
 * holder's view as a full-screen page through IntPage.launcher. Unlike the interstitial and
 * rewarded requests, show itself reports shown, and only when the launch returns true. The SDK's
 * shown callback becomes onImpressed. Closing goes through the holder's close action, which
 * reports onAdClosed(false) and then closes InterstitialHolder.holder.
 */
package app.adssecondary;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.eltenex.rainkings.ad.interstitial.IntPage;
import com.eltenex.rainkings.ad.interstitial.InterstitialHolder;

import adapters.AdAdapter;
import app.ads2.NativeAdViewHolder;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;
import kotlin.Unit;

// Pangle native ad in the dark layout, shown full screen (IntPage) with a close button.
public final class SecondaryAlternateAdRequest extends AdAdapter {
    public NativeAdViewHolder holder;

    @Override
    public final void load(final Activity activity) {
        // A null activity returns at once; otherwise the activity is kept for the callback that
        // builds the holder.
        if (activity == null) {
            return;
        }
        PAGNativeAd.loadAd(getConfig().adUnitId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                RatingPrompt callback = listener;
                if (callback != null) {
                    callback.onAdFailed(new SimpleCodedException(message, code));
                }
            }

            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                // The close action reports first and then closes the page. It returns
                // Unit.INSTANCE because the holder's parameter is a function returning Unit.
                NativeAdViewHolder viewHolder = new NativeAdViewHolder(activity, ad, getConfig(), true, () -> {
                    if (listener != null) {
                        listener.onAdClosed(false);
                    }
                    InterstitialHolder.holder.close();
                    return Unit.INSTANCE;
                });
                // The view must be a ViewGroup for this cast. Registration happens before the
                // holder is stored, so show only ever launches a wired view.
                ad.registerViewForInteraction((android.view.ViewGroup) viewHolder.view, viewHolder.clickableViews, null, null,
                        new PAGNativeAdInteractionListener() {
                            @Override
                            public void onAdShowed() {
                                if (listener != null) {
                                    listener.onImpressed();
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }

                            // The holder's close action already reports the closing, so this stays
                            // empty and the close is not reported twice.
                            @Override
                            public void onAdDismissed() {
                            }
                        });
                holder = viewHolder;
                notifyLoaded();
            }
        });
    }

    @Override
    public final void show(Object host) {
        if (host instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) host;
            // The checks short-circuit in order: with no holder, or an activity below RESUMED,
            // launch is never called. onAdShown follows only if launch returns true and a listener
            // is set. For example, a resumed activity whose launch returns false gets no callback
            // at all.
            if (holder != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                    && IntPage.launcher.launch(activity, holder.view) && listener != null) {
                listener.onAdShown();
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException("full-screen native ad needs an activity", AdErrorCode.INVALID_ACTIVITY.code));
        }
    }

    @Override
    public final void destroy() {
        // Only the holder is cleared; this does not close a page that has already been launched.
        holder = null;
    }
}
