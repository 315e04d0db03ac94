/*
 * Singleton that rate-limits ad requests and shows ads per placement. showAd reads a window, a
 * request limit and a cooldown, then counts the RequestStore requests that fall inside the window.
 * At the limit it stores a cooldown end time in Prefs, prunes those requests and launches
 * CheckLimitCoroutine. While a stored end time is still ahead, showAd logs an analytics event and
 * fails through the caller's AdCallback. Otherwise it gets a PageItem from AdPlacementManager and
 * either reuses a cached ad that has not expired or starts a fresh load. An anonymous listener
 * records requests, stores loaded ads in entries and forwards show and dismiss events to each
 * CacheEntry's callback, and release destroys shown entries.
 */
package sydalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.prompt2.RatingPrompt;
import app.cache3.PageItem;
import codes.AdErrorCode;
import app.core.AdPlacementManager;
import adapters.AdAdapter;
import analytics.events.Analytics;
import kotlin.Pair;
import cachedb.LongPair;
import app.remoteconfig.RemoteConfigManager;
import errors.CodedException;
import helpers.TextAppender;
import overrides.ConfigOverrides;
import preferences.Prefs;
import requeststore.RequestStore;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class GlobalAdManager {
    /**
     * The shared manager, taken from Holder.adManager while this class initialises.
     */
    public static final GlobalAdManager instance;
    /**
     * Loaded ads keyed by strings ending in "_" plus an index: the listener writes under
     * String.valueOf(activity) + "_" + index, while getEntry reads placement + '_' + id.
     */
    public final LinkedHashMap entries;
    public static final Companion companion = new Companion();

    public static final class Companion {}

    public static final class Holder {
        public static final Holder instance = new Holder();
        public static final GlobalAdManager adManager = new GlobalAdManager();
    }

    static {
        // Reading Holder.instance makes Holder initialise, which constructs the manager that the
        // next line reads.
        Holder holder = Holder.instance;
        instance = Holder.adManager;
    }

    /**
     * Reports the load outcome to showAd's caller: onFailed during cooldown, when no PageItem is
     * found, or when the listener reports a failure; onLoaded once an ad has been stored in
     * entries.
     */
    public abstract static class AdCallback {
        public abstract void onFailed();

        public abstract void onLoaded();
    }

    /**
     * Attached to each entry through CacheEntry.callback; onShown follows onAdShown, and
     * onDismissed receives the flag that was passed to onAdClosed.
     */
    public abstract static class AdShowCallback {
        public abstract void onDismissed(boolean z);

        public abstract void onShown();
    }

    /**
     * One loaded ad with its placement key, a shown flag and an optional show callback; the shown
     * flag decides whether release destroys the ad.
     */
    public static final class CacheEntry {
        public final AdAdapter ad;
        public AdShowCallback callback;
        public final String key;
        public boolean shown;

        public CacheEntry(String str, AdAdapter adAdapter) {
            this.key = str;
            this.ad = adAdapter;
            this.shown = false;
            this.callback = null;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hashCode use only the ad, so entries with different keys but the same
            // ad are equal; onLoaded relies on this in containsValue.
            if (this != obj) {
                Class<?> cls = null;
                if (obj != null) {
                    cls = obj.getClass();
                }
                if (!Intrinsics.areEqual(CacheEntry.class, cls)) {
                    return false;
                }
                CacheEntry cacheEntry = (CacheEntry) obj;
                return Intrinsics.areEqual(this.ad, cacheEntry.ad);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            TextAppender.append(sb, this.key, "");
            sb.append(this.ad);
            sb.append(StringDecoder.decode(""));
            sb.append(this.shown);
            sb.append(StringDecoder.decode(""));
            sb.append(this.callback);
            sb.append(')');
            return sb.toString();
        }
    }

    public final CacheEntry getEntry(String placement, int id) {
        // For example, placement "main" with id 1 looks up "main_1"; the result is null if there
        // is no such entry.
        return (CacheEntry) this.entries.get(placement + '_' + id);
    }

    public final CacheEntry getEntryFromIntent(Intent intent, int id) {
        // A missing extra gives null, which concatenates as "null", so the key becomes "null_"
        // plus the id.
        return getEntry(intent.getStringExtra(StringDecoder.decode("")), id);
    }

    public final void showAd(Activity activity, String placement, int index, AdCallback callback) {
        RemoteConfigManager.Companion configCompanion = RemoteConfigManager.Companion;
        RemoteConfigManager config = RemoteConfigManager.defaults;
        ConfigOverrides.Companion overridesCompanion = ConfigOverrides.Companion;
        ConfigOverrides overrides = ConfigOverrides.instance;
        // Each of the three settings comes from ConfigOverrides when overrides are enabled,
        // falling back to 1, 4 and 2 if the override is missing, and otherwise from remote config;
        // an override value that is not a Long throws ClassCastException.
        long windowMinutes;
        if (overrides.isEnabled()) {
            Object value = overrides.getValue(StringDecoder.decode(""));
            windowMinutes = (Long) (value == null ? Long.valueOf(1L) : value);
        } else {
            windowMinutes = config.getLong(config.keyInterval());
        }
        long maxRequests;
        if (overrides.isEnabled()) {
            Object value = overrides.getValue(StringDecoder.decode(""));
            maxRequests = (Long) (value == null ? Long.valueOf(4L) : value);
        } else {
            maxRequests = config.getLong(config.keyRetry());
        }
        long cooldownMinutes;
        if (overrides.isEnabled()) {
            Object value = overrides.getValue(StringDecoder.decode(""));
            cooldownMinutes = (Long) (value == null ? Long.valueOf(2L) : value);
        } else {
            cooldownMinutes = config.getLong(config.keyBatch());
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        // A single timestamp is used for counting, the cooldown end, pruning and the coroutine, so
        // all four agree.
        long currentTimeMillis = System.currentTimeMillis();
        RequestStore.Companion storeCompanion = RequestStore.Companion;
        RequestStore store = RequestStore.instance;
        long windowMillis = TimeUnit.MINUTES.toMillis(windowMinutes);
        int recentRequests = 0;
        // Counts the stored requests whose age, measured from their second field, is at most the
        // window; with a 1-minute window at time 100000, requests at 50000 and 30000 are 50000 and
        // 70000 ms old, so only one counts.
        for (LongPair request : (ArrayList<LongPair>) store.requests) {
            if (currentTimeMillis - request.second <= windowMillis) {
                recentRequests++;
            }
        }
        AdAdapter cachedAd = null;
        // Too many requests inside the window: start a cooldown and drop the counted requests
        if (recentRequests >= maxRequests && maxRequests != 0L) {
            // A maxRequests of 0 turns the limit off. With the defaults, 4 requests inside the
            // last minute set an end time 2 minutes from now, stored in Prefs as milliseconds.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            calendar.add(Calendar.MINUTE, (int) cooldownMinutes);
            Prefs.accessor.put(StringDecoder.decode(""), calendar.getTimeInMillis());
            RequestStore.Companion storeCompanion2 = RequestStore.Companion;
            RequestStore store2 = RequestStore.instance;
            long windowMillis2 = TimeUnit.MINUTES.toMillis(windowMinutes);
            // Removes through the iterator, because removing from the list inside a for-each loop
            // throws ConcurrentModificationException; the same window test as the count decides
            // what is removed.
            Iterator iterator = store2.requests.iterator();
            while (iterator.hasNext()) {
                if (currentTimeMillis - ((LongPair) iterator.next()).second <= windowMillis2) {
                    iterator.remove();
                }
            }
            // The database side gets the same time and window minutes, and showAd carries on
            // without waiting for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLimitCoroutine(currentTimeMillis, windowMinutes, null));
        }
        // Compares a fresh clock reading with a stored end time, which defaults to 0 when none is
        // stored; the comparison is inclusive.
        if (System.currentTimeMillis()
                <= ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0L)).longValue()) {
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            String event = StringDecoder.decode("");
            Pair[] params = new Pair[1];
            String paramKey = StringDecoder.decode("");
            params[0] = new Pair<>(paramKey, placement);
            // The event carries the placement as its one parameter; callback may be null, and
            // showAd returns without loading anything.
            Analytics.logEventWithMapCopy(analytics, event, MapsKt.mapOf(params));
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // Passes loader events on to entries and to the caller's callback, capturing activity,
        // index, placement and callback from this call.
        app.callbacks.AdCallback listener = new app.callbacks.AdCallback() {
            @Override
            public final void onAdClosed(boolean z) {
                // With no entry or no show callback under this key, the close is ignored.
                CacheEntry entry = (CacheEntry) GlobalAdManager.this.entries.get(String.valueOf(activity) + "_" + index);
                if (entry != null) {
                    AdShowCallback showCallback = entry.callback;
                    if (showCallback != null) {
                        showCallback.onDismissed(z);
                    }
                }
            }

            @Override
            public final void onLoaded(AdAdapter ad) {
                GlobalAdManager manager = GlobalAdManager.this;
                CacheEntry entry = new CacheEntry(placement, ad);
                // Because CacheEntry equality checks only the ad, this finds any entry that
                // already holds this ad; the key built from ad.owner and index is then removed
                // before the new entry is stored under the activity key.
                if (manager.entries.containsValue(entry)) {
                    manager.entries.remove(ad.owner + "_" + index);
                }
                manager.entries.put(activity + "_" + index, entry);
                if (callback != null) {
                    callback.onLoaded();
                }
                // Only freshly loaded ads are logged; a cached ad has fromCache set before it is
                // reused.
                if (!ad.fromCache) {
                    Analytics.Companion analyticsCompanion = Analytics.companion;
                    Analytics analytics = Analytics.instance;
                    Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), null);
                }
            }

            @Override
            public final void onAdRequested() {
                // Each request is timestamped and added to the in-memory list that showAd counts,
                // then stored in the background by SaveRequestDataCoroutine.
                LongPair request = new LongPair(System.currentTimeMillis());
                RequestStore.Companion storeCompanion = RequestStore.Companion;
                RequestStore.instance.requests.add(request);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRequestDataCoroutine(request, null));
            }

            @Override
            public final void onAdShown() {
                // Marking the entry as shown makes it eligible for destruction in release.
                CacheEntry entry = (CacheEntry) GlobalAdManager.this.entries.get(String.valueOf(activity) + "_" + index);
                if (entry != null) {
                    entry.shown = true;
                }
                CacheEntry shownEntry = (CacheEntry) GlobalAdManager.this.entries.get(String.valueOf(activity) + "_" + index);
                if (shownEntry != null) {
                    AdShowCallback showCallback = shownEntry.callback;
                    if (showCallback != null) {
                        showCallback.onShown();
                    }
                }
            }

            @Override
            public final void onAdFailed(Throwable error) {
                // Failures reach only the caller's callback; entries are left unchanged.
                if (callback != null) {
                    callback.onFailed();
                }
            }
        };
        AdPlacementManager.Companion loaderCompanion = AdPlacementManager.companion;
        AdPlacementManager loader = AdPlacementManager.instance;
        // A null PageItem ends in listener.onAdFailed with CONFIG_NOT_FOUND, which calls
        // callback.onFailed.
        PageItem unitConfig = loader.takeAd(false, placement);
        if (unitConfig != null) {
            int cacheKey = unitConfig.pageNumber;
            lookup: {
                // A pageNumber of 0 skips the cache and starts a fresh load.
                if (cacheKey != 0) {
                    List list = (List) loader.cachedAds.get(cacheKey);
                    if (list != null) {
                        AdAdapter candidate;
                        boolean expired;
                        // Drop expired cached ads until a fresh one is found
                        do {
                            // Ads are checked from the front of the list: while the first one is
                            // older than unitConfig.priority minutes, it is removed and the next
                            // is tried, so with priority 30 an ad loaded 31 minutes ago is
                            // dropped; a list that empties leaves cachedAd null.
                            if (list.isEmpty()) {
                                break lookup;
                            }
                            candidate = (AdAdapter) CollectionsKt.first(list);
                            expired = System.currentTimeMillis() - candidate.loadedAt
                                    > TimeUnit.MINUTES.toMillis(unitConfig.priority);
                            if (expired) {
                                list.remove(candidate);
                            }
                        } while (expired);
                        // The reused ad stays in the list, and marking it fromCache suppresses the
                        // load analytics event.
                        candidate.fromCache = true;
                        cachedAd = candidate;
                    }
                }
            }
            if (cachedAd != null) {
                // The reused ad gets a RatingPrompt, built from the listener, as its listener,
                // with its getAd() result as the session; a main-thread task built from the ad
                // runs after 2000 ms.
                RatingPrompt loadHandler = new RatingPrompt(activity, listener, loader.loaded);
                cachedAd.setListener(loadHandler);
                loadHandler.session = cachedAd.getAd();
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.d_2(cachedAd, 23), 2000L);
            } else {
                RatingPrompt loadHandler = new RatingPrompt(activity, listener, loader.loaded);
                try {
                    // Anything thrown while starting the load is passed to loadHandler.onAdFailed
                    // instead of escaping showAd.
                    loader.showAd(activity, unitConfig, loadHandler);
                } catch (Throwable error) {
                    loadHandler.onAdFailed(error);
                }
            }
        } else {
            listener.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.CONFIG_NOT_FOUND.code));
        }
    }

    public final void release(String placement) {
        // Only indexes 0 and 1 are checked. Shown entries lose their callback and have their ad
        // destroyed but stay in entries, and unshown entries are left untouched.
        CacheEntry entry = getEntry(placement, 0);
        if (entry != null && entry.shown) {
            entry.callback = null;
            entry.ad.destroy();
        }
        CacheEntry secondEntry = getEntry(placement, 1);
        if (secondEntry != null && secondEntry.shown) {
            secondEntry.callback = null;
            secondEntry.ad.destroy();
        }
    }

    public GlobalAdManager() {
        this.entries = new LinkedHashMap();
    }
}
