/*
 * Loads an AnyThink native ad, renders it into an ATNativeAdView and shows that view through a
 * page launched by IntPage.launcher. load sends the request. On success the loaded NativeAd gets a
 * click listener, a NativeAdRenderer whose close action notifies the listener and closes
 * InterstitialHolder.holder, and a newly built view; notifyLoaded then signals readiness. show
 * launches only a view that load has built, and destroy releases both the ad and the view.
 * Outcomes reach the caller through the inherited listener field and are skipped when it is null.
 */
package app.ads3;

import static strings.StringDecoder.decode;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import adapters.AdAdapter;

import codes.AdErrorCode;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.eltenex.rainkings.ad.interstitial.IntPage;
import com.eltenex.rainkings.ad.interstitial.InterstitialHolder;

import errors.CodedException;
import errors.SimpleCodedException;

import app.prompt2.RatingPrompt;

import ads.adapter.NativeAdRenderer;
import kotlin.Unit;

public final class NativeAdLoader extends AdAdapter {
    /**
     * Set in the load callback from nativeLoader and null until a load succeeds.
     */
    public NativeAd nativeAd;
    /**
     * Built in the load callback and handed to the launcher by show.
     */
    public ATNativeAdView nativeAdView;
    /**
     * Assigned only after makeAdRequest returns; the load callback reads the ad through this
     * field.
     */
    public ATNative nativeLoader;

    @Override
    public void destroy() {
        // Releases the ad and the view using the SDK's destory method; the fields keep their
        // references afterwards.
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.destory();
        }
        ATNativeAdView view = nativeAdView;
        if (view != null) {
            view.destory();
        }
    }

    @Override
    public void load(Activity activity) {
        // A null activity returns with no callback to the listener.
        if (activity == null) {
            return;
        }
        System.currentTimeMillis();
        ATNative atn = new ATNative(activity, getConfig().adUnitId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // With no error object, failure is still reported using a decoded message and
                // LOAD_FAILED.
                if (adError == null) {
                    RatingPrompt prompt = listener;
                    if (prompt != null) {
                        prompt.onAdFailed(new CodedException(decode(""), AdErrorCode.LOAD_FAILED.code));
                    }
                    return;
                }
                RatingPrompt prompt = listener;
                if (prompt != null) {
                    prompt.onAdFailed(new SimpleCodedException(adError.getDesc(), Integer.parseInt(adError.getCode())));
                }
            }

            @Override
            public void onNativeAdLoaded() {
                // The loaded ad is fetched through the loader field. If that field or the returned
                // ad is null, failure with NO_AD is reported and nothing is rendered.
                nativeAd = nativeLoader != null ? nativeLoader.getNativeAd() : null;
                NativeAd ad = nativeAd;
                if (ad == null) {
                    RatingPrompt prompt = listener;
                    if (prompt != null) {
                        prompt.onAdFailed(new CodedException(decode(""), AdErrorCode.NO_AD.code));
                    }
                    return;
                }
                // Only clicks are forwarded to the listener; impression and video events are
                // ignored.
                ad.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdClicked(ATNativeAdView nativeAdView, ATAdInfo adInfo) {
                        RatingPrompt prompt = listener;
                        if (prompt != null) {
                            prompt.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdImpressed(ATNativeAdView nativeAdView, ATAdInfo adInfo) {
                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView nativeAdView) {
                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView nativeAdView, int progress) {
                    }

                    @Override
                    public void onAdVideoStart(ATNativeAdView nativeAdView) {
                    }
                });

                // The renderer's close action tells the listener the ad closed normally (false),
                // then closes the holder page. It returns Unit because it is a Kotlin function.
                NativeAdRenderer renderer = new NativeAdRenderer(getConfig(), () -> {
                    RatingPrompt prompt = listener;
                    if (prompt != null) {
                        prompt.onAdClosed(false);
                    }
                    InterstitialHolder.Token token = InterstitialHolder.token;
                    InterstitialHolder.holder.close();
                    return Unit.INSTANCE;
                });

                // The view is built on the activity that started the load.
                nativeAdView = new ATNativeAdView(activity);
                ad.renderAdView(nativeAdView, renderer);
                // prepare registers renderer.clickableViews with the SDK after rendering has
                // filled the view, and readiness is signalled only after both steps.
                ad.prepare(nativeAdView, renderer.clickableViews, null);
                notifyLoaded();
            }
        });
        atn.makeAdRequest();
        nativeLoader = atn;
    }

    @Override
    public void show(Object owner) {
        if (owner instanceof FragmentActivity) {
            if (((FragmentActivity) owner).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                ATNativeAdView view = nativeAdView;
                // onAdShown is reported only when a view exists and the launcher returns true; a
                // false return gives no callback at all.
                if (view != null && IntPage.launcher.launch((Activity) owner, view)) {
                    RatingPrompt prompt = listener;
                    if (prompt != null) {
                        prompt.onAdShown();
                    }
                }
            }
        } else {
            // An owner that is not a FragmentActivity reports INVALID_ACTIVITY, while a
            // FragmentActivity below RESUMED is ignored silently.
            RatingPrompt prompt = listener;
            if (prompt != null) {
                prompt.onAdFailed(new CodedException(decode(""), AdErrorCode.INVALID_ACTIVITY.code));
            }
        }
    }
}
