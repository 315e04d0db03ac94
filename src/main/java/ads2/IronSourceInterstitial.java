/*
 * Adapts the IronSource interstitial SDK to the AdAdapter contract. load registers one
 * InterstitialListener through the static IronSource API, then either reports an already-ready ad
 * or starts a fresh load. show asks the SDK to display the ad for the configured ad unit. Every
 * SDK callback is forwarded to the inherited listener field, null-checked each time because it may
 * be unset. Since callbacks are only wired up in load, load has to run before show for results to
 * reach this adapter.
 */
package ads2;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import adapters.AdAdapter;
import codes.AdErrorCode;
import app.core.AdPlacementManager;
import errors.CodedException;
import errors.SimpleCodedException;
import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;

/**
 * <p>IronSource Ads implementation of {@link AdAdapter}. This implementation uses IronSource's interstitial Ad instance to
 * show App Ads on full screen.</p>
 */
public final class IronSourceInterstitial extends AdAdapter {
    @Override
    public void load(Activity activity) {
        // A null activity makes load do nothing: no listener is installed and neither a load nor a
        // failure is reported.
        if (activity != null) {
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    notifyLoaded();
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                    // A null SDK error still yields a failure: a CodedException carrying the
                    // adapter's own LOAD_FAILED code instead of an SDK code.
                    if (ironSourceError == null) {
                        if (listener != null) {
                            listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.LOAD_FAILED.code));
                        }
                    } else {
                        if (listener != null) {
                            // Otherwise the SDK's message and numeric error code are passed
                            // through unchanged.
                            listener.onAdFailed(new SimpleCodedException(ironSourceError.getErrorMessage(), ironSourceError.getErrorCode()));
                        }
                    }
                }

                @Override
                public void onInterstitialAdOpened() {
                    // DO NOTHING
                }

                @Override
                public void onInterstitialAdClosed() {
                    if (listener != null) {
                        listener.onAdClosed(false);
                    }
                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                    if (listener != null) {
                        listener.onAdShown();
                    }
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                    // A failed show first discards the ad held for this config's page number in
                    // the shared placement manager, then reports a close with true; a normal close
                    // reports false.
                    AdPlacementManager.instance.discardAd(getConfig().pageNumber);
                    if (listener != null) {
                        listener.onAdClosed(true);
                    }
                }

                @Override
                public void onInterstitialAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });

            // If the SDK already holds a ready interstitial, readiness is reported at once with no
            // new request; otherwise the outcome arrives later through onInterstitialAdReady or
            // onInterstitialAdLoadFailed.
            if (IronSource.isInterstitialReady()) {
                notifyLoaded();
            } else {
                IronSource.loadInterstitial();
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(final Object event) {
        // Only a FragmentActivity can be checked for lifecycle state; any other object, null
        // included, is reported as INVALID_ACTIVITY.
        if (event instanceof FragmentActivity) {
            // The ad is shown only while the activity is RESUMED; in any other state the call
            // returns without showing or reporting anything.
            if (Lifecycle.State.RESUMED == ((FragmentActivity) event).getLifecycle().getCurrentState()) {
                // Success, failure, click and close of this show come back through the callbacks
                // installed in load.
                IronSource.showInterstitial(getConfig().adUnitId);
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_ACTIVITY.code));
        }
    }
}
