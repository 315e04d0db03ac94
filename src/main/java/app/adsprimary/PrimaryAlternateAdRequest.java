/*
 * Loads one native ad for the configured unit and wraps it in a NativeAdViewHolder built with
 * false and ReturnUnitFunction.INSTANCE. Later, show hands the holder's view to the inherited
 * showInContainer. The SDK's shown callback is reported as onImpressed rather than onAdShown,
 * while clicks and dismissal pass straight through. The holder exists only after onAdLoaded, so
 * before that or after destroy, show passes null as the view.
 */
package app.adsprimary;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import adapters.AdAdapter;
import app.ads2.NativeAdViewHolder;
import app.ads2.ReturnUnitFunction;
import app.prompt2.RatingPrompt;
import errors.SimpleCodedException;

// Pangle native ad in the light layout, shown inside a container of the page.
public final class PrimaryAlternateAdRequest extends AdAdapter {
    public NativeAdViewHolder holder;

    @Override
    public final void load(final Activity activity) {
        // A null activity ends the call with no request and no callback. The activity is final
        // because the load callback captures it to build the holder.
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
                NativeAdViewHolder viewHolder = new NativeAdViewHolder(activity, ad, getConfig(), false, ReturnUnitFunction.INSTANCE);
                // The holder's view must be a ViewGroup or this cast throws ClassCastException;
                // its clickableViews are the views registered with the SDK for clicks.
                ad.registerViewForInteraction((ViewGroup) viewHolder.view, viewHolder.clickableViews, null, null,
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

                            @Override
                            public void onAdDismissed() {
                                if (listener != null) {
                                    listener.onAdClosed(false);
                                }
                            }
                        });
                // Stored only after registration, so show never receives a view that is not yet
                // wired to the SDK.
                holder = viewHolder;
                notifyLoaded();
            }
        });
    }

    @Override
    public final void show(Object host) {
        showInContainer(host, holder != null ? holder.view : null);
    }

    @Override
    public final void destroy() {
        // Clears the holder only, so the next show passes null to showInContainer.
        holder = null;
    }
}
