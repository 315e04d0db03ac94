package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.cache3.PageItem;
import app.core.AdPlacementManager;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;

// One ad of one network and format: loaded for an item of the placement's waterfall, reported
// through the item's RatingPrompt, shown into an activity or a container, destroyed when done.
public abstract class AdAdapter {
    public PageItem config;
    // The load callback.
    public RatingPrompt listener;
    // The activity the ad was loaded for.
    public Object owner;
    public long requestedAt;
    public long loadedAt;
    public Boolean completed;
    public boolean fromCache;

    public final PageItem getConfig() {
        PageItem item = this.config;
        if (item == null) {
            throw new IllegalStateException("ad has no config");
        }
        return item;
    }

    // Hands the ad to a load callback (a new one when a cached ad is handed out again).
    public final void setListener(RatingPrompt callback) {
        this.listener = callback;
        if (callback != null && this.config != null) {
            callback.config = this.config;
        }
    }

    public final void load(Activity activity, PageItem item, RatingPrompt callback) {
        this.config = item;
        setListener(callback);
        this.requestedAt = System.currentTimeMillis();
        this.owner = activity;
        if (callback != null && callback.$callback != null) {
            callback.$callback.onAdRequested();
        }
        load(activity);
    }

    // Starts the network request; the subclass overrides it.
    public void load(Activity activity) {
    }

    // Shows the loaded ad: full screen over an activity, or inside a ViewGroup.
    public void show(Object host) {
    }

    public void destroy() {
    }

    // A native ad's view goes into the page's container (null while no ad is loaded); any other host fails the show.
    public final void showInContainer(Object host, View adView) {
        if (host instanceof ViewGroup) {
            if (adView != null) {
                ViewGroup container = (ViewGroup) host;
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.removeAllViews();
                container.setVisibility(View.VISIBLE);
                container.addView(adView);
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        } else if (listener != null) {
            listener.onAdFailed(new CodedException("native ad needs a container", AdErrorCode.INVALID_CONTAINER.code));
        }
    }

    // The network has an ad: keep it in the item's cache slot and tell the callback.
    public final void notifyLoaded() {
        this.loadedAt = System.currentTimeMillis();
        int slot = getConfig().pageNumber;
        if (slot != 0) {
            List cached = (List) AdPlacementManager.instance.cachedAds.get(slot);
            if (cached == null) {
                cached = new ArrayList();
                AdPlacementManager.instance.cachedAds.put(slot, cached);
            }
            cached.add(this);
        }
        RatingPrompt callback = this.listener;
        if (callback != null) {
            callback.onLoaded(this);
        }
    }

    public AdAdapter getAd() {
        return this;
    }
}
