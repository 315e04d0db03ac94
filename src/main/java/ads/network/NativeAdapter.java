/*
 * Loads one native ad through the ad SDK, renders it into an SDK ad view, and hands that view to
 * the caller under the same load, show and destroy contract as the banner adapter. load creates
 * the loader and fires the request. The network listener then fetches the ad from nativeLoader,
 * wires click events to the inherited listener, renders and prepares the view, and calls
 * notifyLoaded. show moves nativeAdView into a ViewGroup, and destroy releases both the ad and its
 * view.
 */
package ads.network;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ads.adapter.NativeAdRenderer;

import app.prompt2.RatingPrompt;

import codes.AdErrorCode;

import errors.CodedException;
import errors.SimpleCodedException;

import adapters.AdAdapter;

import strings.StringDecoder;

public final class NativeAdapter extends AdAdapter {
    /**
     * Stored only after makeAdRequest returns; the loaded callback reads the ad from this field,
     * not from the local variable.
     */
    public ATNative nativeLoader;
    /**
     * This field and nativeAdView stay null until a load succeeds, and destroy checks each one
     * separately.
     */
    public NativeAd nativeAd;
    public ATNativeAdView nativeAdView;

    @Override
    public final void load(Activity activity) {
        if (activity != null) {
            System.currentTimeMillis();
            ATNative loader = new ATNative(activity, getConfig().adUnitId, new ATNativeNetworkListener() {
                @Override
                public final void onNativeAdLoaded() {
                    NativeAd nativeAd;
                    NativeAdapter adapter = NativeAdapter.this;
                    // If the field is still null when this callback runs, the ad comes out null
                    // and the NO_AD branch below reports a failure.
                    ATNative currentLoader = adapter.nativeLoader;
                    if (currentLoader != null) {
                        nativeAd = currentLoader.getNativeAd();
                    } else {
                        nativeAd = null;
                    }
                    adapter.nativeAd = nativeAd;
                    NativeAdapter adapter2 = NativeAdapter.this;
                    NativeAd nativeAd2 = adapter2.nativeAd;
                    if (nativeAd2 != null) {
                        final NativeAdapter owner = adapter2;
                        // Only clicks are forwarded to the listener; video and impression events
                        // are ignored.
                        nativeAd2.setNativeEventListener(new ATNativeEventListener() {
                            @Override
                            public final void onAdVideoEnd(ATNativeAdView adView) {
                            }

                            @Override
                            public final void onAdVideoProgress(ATNativeAdView adView, int i) {
                            }

                            @Override
                            public final void onAdVideoStart(ATNativeAdView adView) {
                            }

                            @Override
                            public final void onAdImpressed(ATNativeAdView adView, ATAdInfo adInfo) {
                            }

                            @Override
                            public final void onAdClicked(ATNativeAdView adView, ATAdInfo adInfo) {
                                RatingPrompt listener = owner.listener;
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }
                        });
                        // The renderer is built from this adapter's config and supplies the
                        // clickable views that prepare registers.
                        NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(owner.getConfig());
                        NativeAdapter adapter3 = NativeAdapter.this;
                        // The view is created with the load-time activity and stored before
                        // rendering, so prepare and a later show use the same instance.
                        ATNativeAdView adView = new ATNativeAdView(activity);
                        adapter3.nativeAdView = adView;
                        // Order matters: the ad is rendered into the view, then prepare registers
                        // clicks on the renderer's clickable views, and only then is the load
                        // reported, so a listener reacting to notifyLoaded gets a rendered view.
                        nativeAd2.renderAdView(adView, nativeAdRenderer);
                        nativeAd2.prepare(adapter3.nativeAdView, nativeAdRenderer.clickableViews, null);
                        adapter3.notifyLoaded();
                        return;
                    }
                    // A success callback that yields no ad is reported as NO_AD rather than as a
                    // load failure.
                    RatingPrompt listener = NativeAdapter.this.listener;
                    if (listener != null) {
                        listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.NO_AD.code));
                    }
                }

                @Override
                public final void onNativeAdLoadFail(AdError adError) {
                    // As in the banner adapter, a null error becomes LOAD_FAILED; otherwise the
                    // SDK's description and its integer-parsed code are forwarded.
                    if (adError == null) {
                        RatingPrompt listener = NativeAdapter.this.listener;
                        if (listener != null) {
                            listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.LOAD_FAILED.code));
                            return;
                        }
                        return;
                    }
                    RatingPrompt listener2 = NativeAdapter.this.listener;
                    if (listener2 != null) {
                        listener2.onAdFailed(new SimpleCodedException(adError.getDesc(), Integer.parseInt(adError.getCode())));
                    }
                }
            });
            loader.makeAdRequest();
            this.nativeLoader = loader;
        }
    }

    @Override
    public final void destroy() {
        NativeAd nativeAd2 = this.nativeAd;
        if (nativeAd2 != null) {
            // destory is the SDK's own method name; the ad is released before its view, and
            // neither field is cleared afterwards.
            nativeAd2.destory();
        }
        ATNativeAdView adView = this.nativeAdView;
        if (adView != null) {
            adView.destory();
        }
    }

    @Override
    public final void show(Object obj) {
        // Same placement rules as the banner: a non-ViewGroup container fails with
        // INVALID_CONTAINER, and a missing view makes show a no-op.
        if (obj instanceof ViewGroup) {
            ATNativeAdView adView = this.nativeAdView;
            if (adView != null) {
                // Removing the view from an earlier parent first avoids the exception Android
                // throws when adding a view that already has a parent.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
                ViewGroup viewGroup = (ViewGroup) obj;
                viewGroup.removeAllViews();
                viewGroup.setVisibility(0);
                viewGroup.addView(adView);
                RatingPrompt listener = this.listener;
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        } else {
            RatingPrompt listener2 = this.listener;
            if (listener2 != null) {
                listener2.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_CONTAINER.code));
            }
        }
    }
}
