/*
 * Wraps an AnyThink interstitial ad behind the AdAdapter contract. load builds the SDK object,
 * registers a listener and starts the request. The listener turns SDK callbacks into calls on the
 * inherited listener field of type RatingPrompt. A finished load is reported through notifyLoaded
 * only when the SDK says the ad is ready, and show later displays the stored ad. Each listener
 * notification first reads listener into a local and skips a null one, so events with no listener
 * are dropped.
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
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import errors.CodedException;
import errors.SimpleCodedException;

import app.core.AdPlacementManager;

import app.prompt2.RatingPrompt;

public final class InterstitialAdLoader extends AdAdapter {
    /**
     * Set only after load has started the request and null until then, so show does nothing before
     * a load.
     */
    public ATInterstitial interstitialAd;

    /**
     * Nothing is released here; the SDK object stays referenced in interstitialAd.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void load(Activity activity) {
        // A null activity ends the call with no callback, so the caller hears of neither a load
        // nor a failure.
        if (activity == null) {
            return;
        }
        ATInterstitial interstitial = new ATInterstitial(activity, getConfig().adUnitId);

        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                RatingPrompt prompt = listener;
                if (prompt != null) {
                    prompt.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                RatingPrompt prompt = listener;
                if (prompt != null) {
                    prompt.onAdClosed(false);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A null error still reports failure, using a decoded message and the LOAD_FAILED
                // code, so the caller learns that the load ended.
                if (adError == null) {
                    RatingPrompt prompt = listener;
                    if (prompt != null) {
                        prompt.onAdFailed(new CodedException(decode(""), AdErrorCode.LOAD_FAILED.code));
                    }
                    return;
                }
                RatingPrompt prompt = listener;
                if (prompt != null) {
                    // The SDK's error code arrives as a string and is parsed to an int for the
                    // exception.
                    prompt.onAdFailed(new SimpleCodedException(adError.getDesc(), Integer.parseInt(adError.getCode())));
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                // The load callback alone is not relied on; if the SDK reports the ad as not
                // ready, failure with NOT_READY is sent instead of a load.
                if (interstitial.isAdReady()) {
                    notifyLoaded();
                } else {
                    RatingPrompt prompt = listener;
                    if (prompt != null) {
                        prompt.onAdFailed(new CodedException(decode(""), AdErrorCode.NOT_READY.code));
                    }
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                RatingPrompt prompt = listener;
                if (prompt != null) {
                    prompt.onAdShown();
                }
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // On a video playback error, the ad for this config's page number is discarded
                // from AdPlacementManager before the listener gets onAdClosed(true). A normal
                // close passes false.
                AdPlacementManager.Companion companion = AdPlacementManager.companion;
                AdPlacementManager.instance.discardAd(getConfig().pageNumber);
                RatingPrompt prompt = listener;
                if (prompt != null) {
                    prompt.onAdClosed(true);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }
        });

        interstitial.load();
        // Stored after load() is called; the listener callbacks use the local reference, not this
        // field.
        interstitialAd = interstitial;
    }

    @Override
    public void show(Object owner) {
        if (owner instanceof FragmentActivity) {
            // A FragmentActivity below RESUMED gets no show and no callback; only an owner that is
            // not a FragmentActivity reports INVALID_ACTIVITY.
            if (((FragmentActivity) owner).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                ATInterstitial ad = interstitialAd;
                if (ad != null) {
                    ad.show((Activity) owner);
                }
            }
        } else {
            RatingPrompt prompt = listener;
            if (prompt != null) {
                prompt.onAdFailed(new CodedException(decode(""), AdErrorCode.INVALID_ACTIVITY.code));
            }
        }
    }
}
