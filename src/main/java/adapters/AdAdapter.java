package adapters;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.cache3.PageItem;
import app.core.AdPlacementManager;
import app.prompt2.RatingPrompt;

// One ad of one network and format: loaded for an item of the placement's waterfall, reported
// through the item's RatingPrompt, shown into an activity or a container, destroyed when done.
// The subclasses spell its members several ways; the spellings below lead to the same steps.
public abstract class AdAdapter {
    public PageItem config;
    // The load callback, under the three names the subclasses read; setListener keeps them one.
    public RatingPrompt listener;
    public RatingPrompt prompt;
    public RatingPrompt ratingPrompt;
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

    public final PageItem getSettings() {
        return getConfig();
    }

    // Hands the ad to a load callback (a new one when a cached ad is handed out again).
    public final void setListener(RatingPrompt callback) {
        this.listener = callback;
        this.prompt = callback;
        this.ratingPrompt = callback;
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
            callback.$callback.onRequested();
        }
        load(activity);
    }

    public final void request(Activity activity, PageItem item, RatingPrompt callback) {
        load(activity, item, callback);
    }

    public final void start(Activity activity, PageItem item, RatingPrompt callback) {
        load(activity, item, callback);
    }

    // Starts the network request; the subclass overrides one of these.
    public void load(Activity activity) {
        loadAd(activity);
    }

    public void loadAd(Activity activity) {
        loadBanner(activity);
    }

    public void loadBanner(Activity activity) {
    }

    // Shows the loaded ad: full screen over an activity, or inside a ViewGroup.
    public void show(Object host) {
        showAd(host);
    }

    public void showAd(Object host) {
        attachToContainer(host);
    }

    public void attachToContainer(Object host) {
        onLifecycleEvent(host);
    }

    public void onLifecycleEvent(Object host) {
    }

    public void destroy() {
        onCancel();
    }

    public void onCancel() {
        onDetach();
    }

    public void onDetach() {
        destroyBanner();
    }

    public void destroyBanner() {
    }

    // The network has an ad: keep it in the item's cache slot and tell the callback.
    public final void notifyLoaded() {
        this.loadedAt = System.currentTimeMillis();
        int slot = getConfig().cacheKey;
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

    public final void markReady() {
        notifyLoaded();
    }

    public final void onLoaded() {
        notifyLoaded();
    }

    public AdAdapter getAd() {
        return this;
    }
}
