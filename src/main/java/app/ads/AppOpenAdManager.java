/*
 * Loads a Google Mobile Ads app-open ad for the configured ad unit and shows it on a resumed
 * activity, reporting outcomes to the inherited listener. load stores the ad in appOpenAd and
 * attaches a paid-event listener and an AppOpenFullScreenCallback before calling notifyLoaded, and
 * show later reads that same field. Load failures, and show requests without a FragmentActivity,
 * reach the listener as coded exceptions, while shown, clicked and closed events come through the
 * full-screen callback.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.prompt2.RatingPrompt;

import errors.CodedException;
import errors.SimpleCodedException;

import strings.StringDecoder;

import listeners.PaidEventListener;

import adapters.AdAdapter;

import codes.AdErrorCode;

public final class AppOpenAdManager extends AdAdapter {

    @Override
    public final void load(Activity activity) {
        // A null activity ends the call with no request and no callback to the listener.
        if (activity == null) return;

        final String adUnit = getConfig().adUnitId;
        // Taken before the request and handed to the paid-event listener, so it marks when loading
        // started, not when the ad arrived.
        final long loadStart = System.currentTimeMillis();

        AppOpenAd.load(
            activity,
            adUnit,
            new AdRequest.Builder().build(),
            1,
            new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The listener is read once into a local so the null check and the call use
                    // the same object.
                    RatingPrompt ratingPrompt = AppOpenAdManager.this.listener;
                    if (ratingPrompt != null) {
                        ratingPrompt.onAdFailed(new SimpleCodedException(loadAdError.getMessage(), loadAdError.getCode()));
                    }
                }

                @Override
                public final void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    ad.setOnPaidEventListener(
                        new PaidEventListener(AppOpenAdManager.this, ad, adUnit, loadStart, 4)
                    );
                    // Stored before notifyLoaded below, so a show triggered from that notification
                    // already finds the ad with its paid and full-screen callbacks in place.
                    AppOpenAdManager.this.appOpenAd = ad;
                    ad.setFullScreenContentCallback(
                        new AppOpenFullScreenCallback(AppOpenAdManager.this)
                    );
                    AppOpenAdManager.this.notifyLoaded();
                }
            }
        );
    }

    @Override
    public final void show(Object context) {
        // A null or non-FragmentActivity context reports INVALID_ACTIVITY. A FragmentActivity that
        // is not yet resumed, or a call made before any ad has loaded, just returns without
        // telling the listener anything.
        if (context instanceof FragmentActivity) {
            if (((FragmentActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                AppOpenAd ad = this.appOpenAd;
                if (ad != null) {
                    ad.show((Activity) context);
                }
            }
        } else {
            RatingPrompt ratingPrompt = this.listener;
            if (ratingPrompt != null) {
                ratingPrompt.onAdFailed(
                    new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_ACTIVITY.code)
                );
            }
        }
    }

    @Override
    public final void destroy() {
    }

    /**
     * Null until a load succeeds; each later successful load replaces it.
     */
    public AppOpenAd appOpenAd;
}
