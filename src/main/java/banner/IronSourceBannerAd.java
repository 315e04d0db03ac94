/*
 * Wraps an IronSource rectangle banner in the AdAdapter contract. load builds the banner layout,
 * registers a listener and starts loading with the configured ad unit id. The listener routes
 * clicks and failures to the inherited listener field and reports success through notifyLoaded.
 * show later moves the loaded layout into a caller-supplied container, and destroy hands it back
 * to IronSource. show does nothing visible until load has stored a layout.
 */
package banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import adapters.AdAdapter;
import codes.AdErrorCode;
import app.prompt2.RatingPrompt;
import strings.StringDecoder;
import errors.CodedException;
import errors.SimpleCodedException;

public final class IronSourceBannerAd extends AdAdapter {
	/**
	 * Null until load runs with a non-null activity; both show and destroy check it.
	 */
	public IronSourceBannerLayout bannerLayout;

	@Override
	public final void load(Activity activity) {
		// A null activity leaves the adapter untouched and reports no failure.
		if (activity != null) {
			IronSourceBannerLayout b = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
			b.setBannerListener(new BannerListener() {

				@Override
				public final void onBannerAdClicked() {
					RatingPrompt prompt_ = listener;
					if (prompt_ != null) {
						prompt_.onAdClicked();
					}
				}

				@Override
				public final void onBannerAdLeftApplication() {
				}

				@Override
				public final void onBannerAdLoadFailed(IronSourceError error) {
					// A null error still reaches the listener, as a generic LOAD_FAILED coded
					// exception.
					if (error == null) {
						RatingPrompt prompt_ = listener;
						if (prompt_ != null) {
							CodedException c = new CodedException(StringDecoder.decode(""), AdErrorCode.LOAD_FAILED.code);
							prompt_.onAdFailed(c);
						}
					} else {
						RatingPrompt prompt_ = listener;
						if (prompt_ != null) {
							// Passes IronSource's own message and code through unchanged.
							SimpleCodedException c = new SimpleCodedException(error.getErrorMessage(), error.getErrorCode());
							prompt_.onAdFailed(c);
						}
					}
				}

				@Override
				public final void onBannerAdLoaded() {
					IronSourceBannerAd.this.notifyLoaded();
				}

				@Override
				public final void onBannerAdScreenDismissed() {
				}

				@Override
				public final void onBannerAdScreenPresented() {
				}
			});
			IronSource.loadBanner(b, getConfig().adUnitId);
			// Stored right after loading starts; load callbacks may arrive later on the listener
			// above.
			this.bannerLayout = b;
		}
	}

	@Override
	public final void destroy() {
		IronSourceBannerLayout b = this.bannerLayout;
		if (b != null) {
			IronSource.destroyBanner(b);
		}
	}

	@Override
	public final void show(Object o) {
		if (o instanceof ViewGroup) {
			IronSourceBannerLayout b = this.bannerLayout;
			if (b != null) {
				// A View can have only one parent, so addView would throw IllegalStateException if
				// the banner stayed attached to an earlier container.
				ViewParent x = b.getParent();
				if (x != null) {
					ViewGroup viewGroup = (ViewGroup)x;
					viewGroup.removeView(b);
				}
				ViewGroup viewGroup = (ViewGroup)o;
				// Clears the container so the banner is its only child, and makes it visible in
				// case it was hidden.
				viewGroup.removeAllViews();
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(b);
				RatingPrompt prompt_ = listener;
				if (prompt_ != null) {
					prompt_.onAdShown();
				}
			}
		} else {
			// A container that is not a ViewGroup is reported as INVALID_CONTAINER. A valid
			// container with no loaded layout reports nothing.
			RatingPrompt prompt_ = listener;
			if (prompt_ != null) {
				CodedException c = new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_CONTAINER.code);
				prompt_.onAdFailed(c);
			}
		}
	}
}
