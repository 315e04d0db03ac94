/*
 * Wraps a Google Mobile Ads banner as an AdAdapter. load builds a medium-rectangle AdView for the
 * configured ad unit and passes clicks, load failures and successful loads to the adapter's
 * listener. show moves the loaded view into a container supplied by the caller, and destroy
 * releases the view. Revenue tracking is attached only after a load succeeds.
 */
package ads;

import adapters.AdAdapter;

import listeners.PaidEventListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import codes.AdErrorCode;

import errors.CodedException;
import errors.SimpleCodedException;

import strings.StringDecoder;

public final class BannerAd extends AdAdapter {
    public AdView adView;

    @Override
    public final void load(final Activity activity) {
        // A null activity makes load do nothing, and the listener gets no callback at all.
        if (activity != null) {
            final var adUnitId = getConfig().adUnitId;
            // Load start time. It goes to PaidEventListener with the unit id so that paid events
            // can be tied to this request.
            final var startTime = System.currentTimeMillis();
            final var adRequest = new AdRequest.Builder().build();
            final var adView = new AdView(activity);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adUnitId);
            adView.setAdListener(new AdListener() {
                @Override
                public final void onAdClicked() {
                    super.onAdClicked();
                    // The listener is read when the callback fires, not when the ad is loaded, so
                    // a listener set after load still gets events. A null listener means the event
                    // is dropped.
                    final var adCallback = BannerAd.this.listener;
                    if (adCallback != null) {
                        adCallback.onAdClicked();
                    }
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    final var adCallback = BannerAd.this.listener;
                    if (adCallback != null) {
                        // The SDK's message and numeric error code are carried over unchanged into
                        // the coded exception.
                        final var exception = new SimpleCodedException(loadAdError.getMessage(),
                                loadAdError.getCode());
                        adCallback.onAdFailed(exception);
                    }
                }

                @Override
                public final void onAdLoaded() {
                    super.onAdLoaded();
                    // The paid-event listener is installed only after a successful load. The
                    // trailing 1 is passed through as given.
                    adView.setOnPaidEventListener(new PaidEventListener(
                            BannerAd.this, adView, adUnitId, startTime, 1));
                    // Readiness is signalled only after the paid-event listener is in place.
                    BannerAd.this.notifyLoaded();
                }
            });
            final var requestContent = adView;
            adView.loadAd(adRequest);
            // The field is set only after loadAd has been issued, so show finds no view until the
            // first load call with a non-null activity.
            this.adView = requestContent;
        }
    }

    @Override
    public final void show(Object object) {
        // Anything that is not a ViewGroup, null included, takes the failure branch below.
        final var viewGroup = (object instanceof ViewGroup) ? (ViewGroup) object : null;
        if (viewGroup != null) {
            final var localAdView = adView;
            // If load never ran, show returns without calling onAdShown or onAdFailed.
            if (localAdView != null) {
                // A view can have only one parent, so it is detached from any earlier container
                // first. addView throws if the view still has a parent.
                final var adGroup = (ViewGroup) localAdView.getParent();
                if (adGroup != null) {
                    adGroup.removeView(localAdView);
                }
                // Add the new view
                viewGroup.removeAllViews();
                // The container's old children are cleared and it is made visible before the ad is
                // added.
                viewGroup.setVisibility(View.VISIBLE);
                viewGroup.addView(localAdView);
                final var adCallback = listener;
                if (adCallback != null) {
                    adCallback.onAdShown();
                }
            }
        } else {
            final var adCallback = listener;
            if (adCallback != null) {
                // A container that is not usable is reported with the INVALID_CONTAINER code.
                final var code = AdErrorCode.INVALID_CONTAINER.code;
                final var codedException = new CodedException(StringDecoder.decode(""), code);
                adCallback.onAdFailed(codedException);
            }
        }
    }

    @Override
    public final void destroy() {
        // The null check means destroy does nothing if load never set a view. The field is not
        // cleared afterwards.
        if (adView != null) {
            adView.destroy();
        }
    }
}
