package sydalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapters.AdAdapter;
import app.prompt2.RatingPrompt;
import app.tradplus.ads.BannerAdapter;
import app.tradplus.ads.NativeAdapter;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.nativead.TPNative;
import holders.BannerHolder;
import holders.NativeHolder;
import app.ads.AdEvent;
import app.cache3.CacheConfig;
import app.cache3.PageGroup;
import app.cache3.PageItem;
import app.config.JsonCache;
import app.core.AdPlacementManager;
import cachedb.LongPair;
import codes.AdErrorCode;
import errors.ExtendedCodedException;
import overrides.ConfigOverrides;
import preferences.Prefs;
import requeststore.RequestStore;

@RunWith(RobolectricTestRunner.class)
public class GlobalAdManagerTest {
    private static final class Outcome extends GlobalAdManager.AdCallback {
        int failed;
        int loaded;

        @Override
        public void onFailed() {
            failed++;
        }

        @Override
        public void onLoaded() {
            loaded++;
        }
    }

    // An ad that was loaded earlier and sits in a cache slot.
    private static final class CachedAd extends AdAdapter {
        boolean destroyed;

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    private Activity activity;
    private final List<LongPair> requests = RequestStore.instance.requests;

    // An AdMob interstitial of the placement's waterfall (the network and format names are hidden
    // strings, so "" is the one that reaches a platform); slot 0 keeps no cache.
    private static PageItem adMobInterstitial(String placement, int slot) {
        return new PageItem(placement, slot, false, 30, "unit", "", "", "single", 0, 0);
    }

    private static void configure(String placement, PageItem... waterfall) {
        HashMap<Integer, List<PageItem>> pages = new HashMap<>();
        pages.put(0, Arrays.asList(waterfall));
        CacheConfig.instance.pages.put(placement, new PageGroup(Arrays.asList(100), pages));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Before
    public void setUp() throws InterruptedException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        // The cooldown's Prefs key is a hidden string: "", like the first-run flag that the event
        // timer stores as a Boolean just after start. Left there, the cooldown read fails on its type.
        for (int i = 0; i < 50 && !Prefs.prefs.contains(""); i++) {
            Thread.sleep(20);
        }
        Prefs.accessor.remove("");
        requests.clear();
        // The cap's remote-config keys are hidden strings; its test values (1 min window, 4 requests,
        // 2 min cooldown) are what the overrides give when on.
        ConfigOverrides.instance.enabled = true;
    }

    @After
    public void tearDown() {
        ConfigOverrides.instance.enabled = false;
        CacheConfig.instance.pages.clear();
        AdPlacementManager.instance.cachedAds.clear();
        JsonCache.instance.entries.clear();
        requests.clear();
    }

    @Test
    public void aPlacementWithoutConfigFailsAtOnce() {
        Outcome outcome = new Outcome();
        GlobalAdManager.instance.showAd(activity, "unknown", 0, outcome);
        assertEquals(1, outcome.failed);
        assertEquals(0, requests.size());
    }

    @Test
    public void eachNetworkOfTheWaterfallIsAskedAndCountedThenThePlacementHearsNoAdLoaded() {
        configure("splash", adMobInterstitial("splash", 0), adMobInterstitial("splash", 0));
        Outcome outcome = new Outcome();
        GlobalAdManager.instance.showAd(activity, "splash", 0, outcome);
        assertEquals(0, outcome.failed);
        idle();
        assertEquals(1, outcome.failed);
        assertEquals(0, outcome.loaded);
        assertEquals(2, requests.size());
        // each failed load is counted for the network's daily limits
        assertEquals(2, (int) Prefs.accessor.get("_LOAD_FAILED", 0));
    }

    @Test
    public void requestsPastTheCapInTheWindowAreRefusedUntilTheCooldownEnds() {
        configure("result", adMobInterstitial("result", 0));
        long now = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) {
            requests.add(new LongPair(now - 2 * 60_000L));
        }
        for (int i = 0; i < 3; i++) {
            requests.add(new LongPair(now));
        }
        Outcome outcome = new Outcome();
        // three requests in the last minute: this one still goes out
        GlobalAdManager.instance.showAd(activity, "result", 0, outcome);
        assertEquals(9, requests.size());
        idle();
        assertEquals(1, outcome.failed);

        // the fourth in the window reaches the cap: refused at once, and the window's requests are dropped
        GlobalAdManager.instance.showAd(activity, "result", 0, outcome);
        assertEquals(2, outcome.failed);
        assertEquals(5, requests.size());
        long cooldownEnd = (Long) Prefs.accessor.get("", 0L);
        assertTrue(cooldownEnd >= now + 2 * 60_000L);

        // during the cooldown nothing is asked of the networks
        GlobalAdManager.instance.showAd(activity, "result", 1, outcome);
        assertEquals(3, outcome.failed);
        assertEquals(5, requests.size());
        // a caller that waits for no answer is refused too
        GlobalAdManager.instance.showAd(activity, "result", 1, null);
        assertEquals(5, requests.size());
    }

    // An error that no network coded (here: the ad has no unit yet) goes to the page's callback, not round again.
    @Test
    public void anUncodedFailureReachesTheCallback() {
        List<Throwable> told = new ArrayList<>();
        new RatingPrompt(activity, new app.callbacks.AdCallback() {
            @Override
            public void onAdFailed(Throwable error) {
                told.add(error);
            }
        }, false).onAdFailed(new IllegalStateException("load"));
        assertEquals(1, told.size());
    }

    // A destroyed TradPlus banner or native ad is not loaded again: the next load makes a new one.
    @Test
    public void aLoadAfterDestroyMakesANewTradPlusAd() {
        PageItem item = adMobInterstitial("result", 0);
        BannerAdapter banner = new BannerAdapter();
        banner.config = item;
        banner.load(activity);
        TPBanner first = BannerHolder.instance.banner;
        banner.destroy();
        banner.load(activity);
        assertNotSame(first, BannerHolder.instance.banner);

        NativeAdapter nativeAd = new NativeAdapter();
        nativeAd.config = item;
        nativeAd.load(activity);
        TPNative firstNative = NativeHolder.instance.nativeAd;
        nativeAd.destroy();
        nativeAd.load(activity);
        assertNotSame(firstNative, NativeHolder.instance.nativeAd);
    }

    @Test
    public void aNetworkPastItsDailyLimitIsRefusedUntilTheDayChanges() throws Throwable {
        PageItem item = adMobInterstitial("wifi", 0);
        HashMap<AdEvent, Integer> limits = new HashMap<>();
        for (AdEvent event : AdEvent.values()) {
            limits.put(event, 0);
        }
        limits.put(AdEvent.SHOWN, 2);
        JsonCache.instance.entries.put("", limits);
        // RatingPrompt.countEvent's keys: the day under the network's name, the count under network_EVENT
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Prefs.accessor.put("", today);
        Prefs.accessor.put("_SHOWN", 2);
        try {
            AdPlacementManager.instance.showAd(activity, item, null);
            fail();
        } catch (ExtendedCodedException limit) {
            assertEquals(AdErrorCode.LIMIT_REACHED.code, limit.getCode());
            assertEquals(AdEvent.SHOWN.threshold, limit.extra);
        }
        Prefs.accessor.put("", today == 1 ? 2 : 1);
        AdPlacementManager.instance.showAd(activity, item, null);
        assertEquals(0, (int) Prefs.accessor.get("_SHOWN", 0));
    }

    @Test
    public void aFreshCachedAdIsHandedOutAgainAndReleasedOnceShown() {
        PageItem item = adMobInterstitial("compress", 7);
        configure("compress", item);
        CachedAd stale = new CachedAd();
        stale.config = item;
        stale.loadedAt = System.currentTimeMillis() - 31 * 60_000L;
        CachedAd fresh = new CachedAd();
        fresh.config = item;
        fresh.loadedAt = System.currentTimeMillis();
        AdPlacementManager.instance.cachedAds.put(7, new ArrayList<>(Arrays.asList(stale, fresh)));

        Outcome outcome = new Outcome();
        GlobalAdManager.instance.showAd(activity, "compress", 0, outcome);
        idle();
        assertEquals(1, outcome.loaded);
        assertEquals(0, requests.size());
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(activity.toString(), 0);
        assertNotNull(entry);
        assertTrue(entry.ad == fresh && fresh.fromCache);
        assertEquals(Arrays.asList(fresh), AdPlacementManager.instance.cachedAds.get(7));

        GlobalAdManager.instance.release(activity.toString());
        assertTrue(!fresh.destroyed);
        fresh.listener.onAdShown();
        GlobalAdManager.instance.release(activity.toString());
        assertTrue(fresh.destroyed);
    }
}
