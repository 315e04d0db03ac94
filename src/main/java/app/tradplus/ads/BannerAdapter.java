/*
 * Loads, shows and destroys a TradPlus banner, keeping the banner and its current listener in the
 * shared BannerHolder.instance so the banner outlives any one adapter. load either reports an
 * already-ready banner at once, or creates and configures the banner and starts a load whose
 * outcome BannerLoadListener reports. show attaches the held banner view to a caller's ViewGroup,
 * and destroy releases it so the next load builds a new one.
 */
package app.tradplus.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.open.banner.TPBanner;

import kotlin.Pair;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import adapters.AdAdapter;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import holders.BannerHolder;
import strings.StringDecoder;
import kotlin.collections.MapsKt;

public final class BannerAdapter extends AdAdapter {
    @Override
    public final void load(Activity activity) {
        // One flag per load call, shared with the listener, so whichever of the ready check,
        // onAdLoaded or onAdLoadFailed comes first reports the result and later ones are ignored.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        if (activity != null) {
            String adUnitId = getConfig().adUnitId;
            long loadStartTime = System.currentTimeMillis();
            BannerHolder bannerHolder = BannerHolder.instance;
            BannerLoadListener loadListener = new BannerLoadListener(this, adUnitId, loadStartTime, atomicBoolean);
            // Replacing the held listener on each load routes later callbacks of the shared banner
            // to this adapter, not to an adapter from an earlier load.
            bannerHolder.listener = loadListener;
            TPBanner tPBanner = bannerHolder.banner;
            if (tPBanner != null) {
                tPBanner.setAdListener(loadListener);
            }
            TPBanner tPBanner2 = bannerHolder.banner;
            // A banner still ready from an earlier load is reported as loaded without requesting a
            // new ad.
            boolean z = tPBanner2 != null && tPBanner2.isReady();
            if (z) {
                if (!atomicBoolean.getAndSet(true)) {
                    notifyLoaded();
                }
            } else {
                String loadUnitId = getConfig().adUnitId;
                if (bannerHolder.banner == null) {
                    bannerHolder.banner = new TPBanner(activity);
                }
                // Custom parameters carry the screen width in pixels and a fixed 250 under decoded
                // keys.
                Map<String, Object> keywords = MapsKt.mapOf(new Pair(StringDecoder.decode(""), Integer.valueOf(activity.getApplication().getResources().getDisplayMetrics().widthPixels)), new Pair(StringDecoder.decode(""), 250));
                TPBanner banner = bannerHolder.banner;
                if (banner != null) {
                    banner.setCustomParams(keywords);
                }
                TPBanner banner2 = bannerHolder.banner;
                if (banner2 != null) {
                    banner2.setAdListener(bannerHolder.listener);
                }
                TPBanner banner3 = bannerHolder.banner;
                if (banner3 != null) {
                    banner3.loadAd(loadUnitId);
                }
            }
        }
    }

    @Override
    public final void destroy() {
        BannerHolder bannerHolder = BannerHolder.instance;
        TPBanner banner = bannerHolder.banner;
        if (banner != null) {
            banner.onDestroy();
            bannerHolder.banner = null;
        }
    }

    @Override
    public final void show(Object anchor) {
        if (anchor instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) anchor;
            BannerHolder bannerHolder = BannerHolder.instance;
            View view = bannerHolder.banner;
            if (view != null) {
                // detach the banner from any previous container before reattaching
                ViewGroup parentView = (ViewGroup) view.getParent();
                if (parentView != null) {
                    parentView.removeView(view);
                }
                // Clearing the container first leaves the banner as its only child; visibility 0
                // is View.VISIBLE.
                viewGroup.removeAllViews();
                viewGroup.setVisibility(0);
                viewGroup.addView(view);
            }
        } else {
            // A non-ViewGroup anchor cannot hold the banner view, so the owner's listener gets an
            // INVALID_CONTAINER error instead.
            RatingPrompt dialog = this.listener;
            if (dialog != null) {
                dialog.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_CONTAINER.code));
            }
        }
    }
}
