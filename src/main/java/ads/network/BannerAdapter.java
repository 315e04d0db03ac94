/*
 * Wraps the ad SDK's banner view behind the AdAdapter contract of load, show and destroy. load
 * builds a full-width banner from the configured ad unit id, starts the request and keeps the view
 * in bannerView. SDK callbacks become calls on the inherited listener or notifyLoaded. show then
 * moves that same view into a ViewGroup supplied by the caller, and destroy releases it. The
 * display branch of show and all of destroy do nothing until load has stored a view.
 */
package ads.network;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import app.prompt2.RatingPrompt;

import codes.AdErrorCode;

import errors.CodedException;
import errors.SimpleCodedException;

import adapters.AdAdapter;

import strings.StringDecoder;

public final class BannerAdapter extends AdAdapter {
    /**
     * Set only at the end of load; show and destroy read it and skip their work while it is null,
     * and destroy does not clear it.
     */
    public ATBannerView bannerView;

    @Override
    public final void load(Activity activity) {
        // A null activity makes load a silent no-op: no request is made and no callback fires.
        if (activity != null) {
            System.currentTimeMillis();
            ATBannerView bannerView2 = new ATBannerView(activity);
            bannerView2.setPlacementId(getConfig().adUnitId);
            int i = bannerView2.getResources().getDisplayMetrics().widthPixels;
            // Width is the screen width in pixels; height is 250 dp converted with the app's
            // display density (unit 1 is dip), so at density 2.0 the banner is 500 px tall.
            bannerView2.setLayoutParams(new FrameLayout.LayoutParams(i, (int) TypedValue.applyDimension(1, 250.0f, activity.getApplicationContext().getResources().getDisplayMetrics())));
            bannerView2.setBannerAdListener(new ATBannerListener() {
                @Override
                public final void onBannerClicked(ATAdInfo adInfo) {
                    RatingPrompt listener = BannerAdapter.this.listener;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                // Refresh, close and show callbacks from the SDK are ignored, so only clicks,
                // failures and loads reach this adapter's listener.
                @Override
                public final void onBannerAutoRefreshFail(AdError adError) {
                }

                @Override
                public final void onBannerAutoRefreshed(ATAdInfo adInfo) {
                }

                @Override
                public final void onBannerClose(ATAdInfo adInfo) {
                }

                @Override
                public final void onBannerFailed(AdError adError) {
                    // With no SDK error object a generic LOAD_FAILED code is reported; otherwise
                    // the SDK's description and its code string, parsed to an int, are passed on.
                    if (adError == null) {
                        RatingPrompt listener = BannerAdapter.this.listener;
                        if (listener != null) {
                            listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.LOAD_FAILED.code));
                            return;
                        }
                        return;
                    }
                    RatingPrompt listener2 = BannerAdapter.this.listener;
                    if (listener2 != null) {
                        listener2.onAdFailed(new SimpleCodedException(adError.getDesc(), Integer.parseInt(adError.getCode())));
                    }
                }

                @Override
                public final void onBannerLoaded() {
                    BannerAdapter.this.notifyLoaded();
                }

                @Override
                public final void onBannerShow(ATAdInfo adInfo) {
                }
            });
            bannerView2.loadAd();
            this.bannerView = bannerView2;
        }
    }

    @Override
    public final void destroy() {
        ATBannerView bannerView2 = this.bannerView;
        if (bannerView2 != null) {
            bannerView2.destroy();
        }
    }

    @Override
    public final void show(Object obj) {
        // Anything other than a ViewGroup is rejected with INVALID_CONTAINER; a ViewGroup given
        // before a view is loaded does nothing and fires no callback.
        if (obj instanceof ViewGroup) {
            ATBannerView view = this.bannerView;
            if (view != null) {
                // Detaching from any previous parent lets the same view be shown again in a new
                // container, because Android throws when adding a view that still has a parent.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                ViewGroup viewGroup = (ViewGroup) obj;
                // The container is emptied and made visible (0 is View.VISIBLE), so the banner
                // becomes its only child.
                viewGroup.removeAllViews();
                viewGroup.setVisibility(0);
                viewGroup.addView(view);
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
