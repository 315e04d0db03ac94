/*
 * Wraps another AdCallback so that each ad lifecycle event is first logged to Analytics under a
 * category of placement and description, tagged with the config path, and then forwarded to the
 * wrapped callback when there is one. Shown and clicked events, dismissals and simple-coded load
 * failures also bump per-event counters in Prefs through countEvent. On failure it logs the error
 * and asks AdPlacementManager for another ad for the same placement, showing it with this object
 * as callback, so the replacement's events come back through here. The config field must be set
 * before any callback, and onLoaded must run before onDismissed, because both fields are read
 * through checks that throw when unset.
 */
package app.prompt2;

import android.app.Activity;

import analytics.events.Analytics;
import adapters.AdAdapter;
import codes.AdErrorCode;
import app.ads.AdEvent;
import app.callbacks.AdCallback;
import app.cache3.PageItem;
import app.core.AdPlacementManager;
import kotlin.Pair;
import app.config.FloatSetting;
import strings.StringDecoder;
import errors.CodedException;
import errors.ExtendedCodedException;
import errors.SimpleCodedException;
import preferences.Prefs;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingPrompt extends AdCallback {
    public final Activity $activity;
    public final AdCallback $callback;
    /**
     * Read only by trackSpend: when the config path equals a decoded constant and this flag is
     * false, revenue is not tracked at all.
     */
    public final boolean $shouldShow;

    public RatingPrompt(Activity activity, AdCallback adCallback, boolean shouldShow) {
        this.$activity = activity;
        this.$callback = adCallback;
        this.$shouldShow = shouldShow;
    }

    /**
     * Assigned in onLoaded and read by onDismissed; a dismissal without an earlier load throws
     * when it reaches this field.
     */
    public AdAdapter session;

    /**
     * Must be assigned before any callback fires, since every method reaches it through getConfig,
     * which throws when it is null.
     */
    public PageItem config;

    @Override
    public final void onAdShown() {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        // The category joins placement and description with an underscore, so placement "home" and
        // description "top" give "home_top"; the same scheme is used by every logging method here.
        String category = getConfig().placement + "_" + getConfig().description;
        String event = StringDecoder.decode("");
        Pair[] params = new Pair[1];
        String formatKey = StringDecoder.decode("");
        String format = getConfig().path;
        params[0] = new Pair<>(formatKey, format);
        Map paramMap = MapsKt.mapOf(params);
        Pair[] extras = new Pair[1];
        String extraFormatKey = StringDecoder.decode("");
        String extraFormat = getConfig().path;
        extras[0] = new Pair<>(extraFormatKey, extraFormat);
        // Logging happens before the counter update and before forwarding, so a failure in
        // Analytics would stop both.
        analytics.logEvent(category, event, paramMap, MapsKt.mapOf(extras));
        countEvent(AdEvent.SHOWN);
        AdCallback adCallback = $callback;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
    }

    @Override
    public final void onAdClosed(boolean clickedTooFast) {
        // A close flagged as too fast is not logged, but it is still forwarded to the wrapped
        // callback.
        if (!clickedTooFast) {
            Analytics.Companion companion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            String category = getConfig().placement + "_" + getConfig().description;
            String event = StringDecoder.decode("");
            Pair[] params = new Pair[1];
            String formatKey = StringDecoder.decode("");
            String format = getConfig().path;
            params[0] = new Pair<>(formatKey, format);
            Map paramMap = MapsKt.mapOf(params);
            Pair[] extras = new Pair[1];
            String extraFormatKey = StringDecoder.decode("");
            String extraFormat = getConfig().path;
            extras[0] = new Pair<>(extraFormatKey, extraFormat);
            analytics.logEvent(category, event, paramMap, MapsKt.mapOf(extras));
        }
        AdCallback adCallback = $callback;
        if (adCallback != null) {
            adCallback.onAdClosed(clickedTooFast);
        }
    }

    @Override
    public final void onAdFailed(Throwable throwable) {
        if (throwable instanceof CodedException) {
            // Results are unused; getConfig() still fails when no config is set
            StringDecoder.decode("");
            StringDecoder.decode("");
            getConfig();
            getConfig();
            getConfig();
            throwable.getMessage();
            ((CodedException) throwable).getCode();
        }
        // Only SimpleCodedException is counted as LOAD_FAILED and logged with extra 0;
        // ExtendedCodedException is logged with its own extra and not counted; any other throwable
        // is neither logged nor counted and goes straight to the retry.
        boolean simple = throwable instanceof SimpleCodedException;
        String fallback = "";
        if (simple) {
            int code = ((SimpleCodedException) throwable).code;
            String message = throwable.getMessage();
            // A null message is replaced by the empty fallback because logError reads its length.
            logError(code, message != null ? message : fallback, 0);
            countEvent(AdEvent.LOAD_FAILED);
        } else if (throwable instanceof ExtendedCodedException) {
            ExtendedCodedException extended = (ExtendedCodedException) throwable;
            int code = extended.code;
            String message = throwable.getMessage();
            logError(code, message != null ? message : fallback, extended.extra);
        }
        try {
            AdPlacementManager.Companion companion = AdPlacementManager.companion;
            AdPlacementManager placementManager = AdPlacementManager.instance;
            Activity activity = $activity;
            // Takes the next ad for the same placement; passing this as the callback means a
            // failed replacement re-enters onAdFailed, and its show, click and dismiss events are
            // logged here too.
            PageItem next = placementManager.takeAd(true, getConfig().placement);
            if (next == null) {
                // Signalling an empty result as a NO_AD_AVAILABLE CodedException routes it to the
                // catch branch below that ends the chain.
                throw new CodedException(StringDecoder.decode(""), AdErrorCode.NO_AD_AVAILABLE.code);
            }
            placementManager.showAd(activity, next, this);
        } catch (Throwable th) {
            if (th instanceof CodedException) {
                int noAdCode = AdErrorCode.NO_AD_AVAILABLE.code;
                CodedException coded = (CodedException) th;
                // Only NO_AD_AVAILABLE stops retrying and hands the failure to the wrapped
                // callback; any other coded error re-enters onAdFailed, which logs it and tries to
                // take yet another ad.
                if (noAdCode == coded.getCode()) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    getConfig();
                    getConfig();
                    getConfig();
                    th.getMessage();
                    coded.getCode();
                    AdCallback adCallback = $callback;
                    if (adCallback != null) {
                        adCallback.onAdFailed(th);
                    }
                    return;
                }
                onAdFailed(th);
            } else if ($callback != null) {
                // another error would fail the same way again
                $callback.onAdFailed(th);
            }
        }
    }

    @Override
    public final void onLoaded(AdAdapter ad) {
        // Stored before anything else so that onDismissed can later read completed and loadedAt
        // from the same ad.
        this.session = ad;
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String category = getConfig().placement + "_" + getConfig().description;
        String event = StringDecoder.decode("");
        Pair[] params = new Pair[3];
        String formatKey = StringDecoder.decode("");
        String format = getConfig().path;
        params[0] = new Pair<>(formatKey, format);
        String durationKey = StringDecoder.decode("");
        // The label comes from formatDuration over the request and load timestamps of this ad.
        String duration = formatDuration(ad.requestedAt, ad.loadedAt);
        params[1] = new Pair<>(durationKey, duration);
        String completedKey = StringDecoder.decode("");
        Boolean completed = ad.completed;
        params[2] = new Pair<>(completedKey, completed);
        Map paramMap = MapsKt.mapOf(params);
        Pair[] extras = new Pair[1];
        String extraFormatKey = StringDecoder.decode("");
        String extraFormat = getConfig().path;
        extras[0] = new Pair<>(extraFormatKey, extraFormat);
        analytics.logEvent(category, event, paramMap, MapsKt.mapOf(extras));
        StringDecoder.decode("");
        StringDecoder.decode("");
        getConfig();
        getConfig();
        getConfig();
        formatDuration(ad.requestedAt, ad.loadedAt);
        AdCallback adCallback = $callback;
        if (adCallback != null) {
            adCallback.onLoaded(ad);
        }
    }

    @Override
    public final void onAdClicked() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        getConfig();
        getConfig();
        getConfig();
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String category = getConfig().placement + "_" + getConfig().description;
        String event = StringDecoder.decode("");
        Pair[] params = new Pair[1];
        String formatKey = StringDecoder.decode("");
        String format = getConfig().path;
        params[0] = new Pair<>(formatKey, format);
        Map paramMap = MapsKt.mapOf(params);
        Pair[] extras = new Pair[1];
        String extraFormatKey = StringDecoder.decode("");
        String extraFormat = getConfig().path;
        extras[0] = new Pair<>(extraFormatKey, extraFormat);
        analytics.logEvent(category, event, paramMap, MapsKt.mapOf(extras));
        countEvent(AdEvent.CLICKED);
        AdCallback adCallback = $callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onDismissed() {
        AdPlacementManager.Companion placementCompanion = AdPlacementManager.companion;
        // The page's item is discarded through the placement manager before the dismissal is
        // logged.
        AdPlacementManager.instance.discardAd(getConfig().pageNumber);
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String category = getConfig().placement + "_" + getConfig().description;
        String event = StringDecoder.decode("");
        Pair[] params = new Pair[3];
        String formatKey = StringDecoder.decode("");
        String format = getConfig().path;
        params[0] = new Pair<>(formatKey, format);
        String completedKey = StringDecoder.decode("");
        AdAdapter adAdapter = this.session;
        // Mirrors a Kotlin lateinit check: if onLoaded never ran, this throws an
        // uninitialized-property exception instead of returning.
        if (adAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Boolean completed = adAdapter.completed;
        params[1] = new Pair<>(completedKey, completed);
        String ageKey = StringDecoder.decode("");
        AdAdapter loadedAdapter = this.session;
        if (loadedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // The age label is measured from the load time to now by formatTimeAgo.
        String age = formatTimeAgo(loadedAdapter.loadedAt);
        params[2] = new Pair<>(ageKey, age);
        Map paramMap = MapsKt.mapOf(params);
        Pair[] extras = new Pair[1];
        String extraFormatKey = StringDecoder.decode("");
        String extraFormat = getConfig().path;
        extras[0] = new Pair<>(extraFormatKey, extraFormat);
        analytics.logEvent(category, event, paramMap, MapsKt.mapOf(extras));
        StringDecoder.decode("");
        StringDecoder.decode("");
        getConfig();
        getConfig();
        getConfig();
        AdAdapter currentAdapter = this.session;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        formatTimeAgo(currentAdapter.loadedAt);
        countEvent(AdEvent.DISMISSED);
        AdCallback adCallback = $callback;
        if (adCallback != null) {
            adCallback.onDismissed();
        }
    }

    // Buckets the time between the two timestamps into a label
    public final String formatDuration(long start, long end) {
        // Example: start 1000 and end 9000 give 8000 ms, which is above 5000 and at most 15000, so
        // the result is "8" from 8000 / 1000; at most 5000 ms, including a negative span, gives
        // the first decoded label and above 15000 ms the last.
        long elapsed = end - start;
        TimeUnit unit = TimeUnit.SECONDS;
        return elapsed <= unit.toMillis(5L) ? StringDecoder.decode("")
                : elapsed <= unit.toMillis(15L) ? String.valueOf(elapsed / 1000) : StringDecoder.decode("");
    }

    public final String keyFor(AdEvent adEvent) {
        // The key is the path, an underscore, the enum constant name and a decoded suffix, so each
        // event of each path gets its own counter.
        return getConfig().path + "_" + adEvent.name() + StringDecoder.decode("");
    }

    // Buckets the time elapsed since the given timestamp into a label
    public final String formatTimeAgo(long timestamp) {
        // Measured against the wall clock; a timestamp of zero or below, or one not in the past,
        // gets the fallback label in the else branch.
        long elapsed = System.currentTimeMillis() - timestamp;
        String label;
        if (timestamp > 0L && elapsed > 0L) {
            TimeUnit unit = TimeUnit.MINUTES;
            // The bounds are tried in order and are inclusive, so the first bound at or above the
            // elapsed time wins; 12 minutes (720000 ms) passes the 1, 5 and 10 minute tests and
            // takes the 15-minute label, and anything past 35 minutes takes the final label.
            label = elapsed <= unit.toMillis(1L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(5L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(10L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(15L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(20L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(25L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(30L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(30L) ? StringDecoder.decode("")
                    : elapsed <= unit.toMillis(35L) ? StringDecoder.decode("") : StringDecoder.decode("");
        } else {
            label = StringDecoder.decode("");
        }
        return label;
    }

    public final void trackSpend(double adRevenue, String adSource, String currency, String precision, String adUnitId) {
        // The early return needs both conditions: a matching path alone still tracks revenue when
        // $shouldShow is true.
        if (Intrinsics.areEqual(StringDecoder.decode(""), getConfig().path) && !$shouldShow) {
            return;
        }
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String category = getConfig().placement + "_" + getConfig().description;
        String event = StringDecoder.decode("");
        Pair[] params = new Pair[1];
        String formatKey = StringDecoder.decode("");
        String format = getConfig().path;
        params[0] = new Pair<>(formatKey, format);
        // Every call that passes the gate logs this impression's revenue with its source,
        // currency, precision and unit id, whatever happens to the running total below.
        analytics.logValueEvent(category, event, adRevenue, currency, adSource, precision, adUnitId, MapsKt.mapOf(params));
        FloatSetting.Companion revenueCompanion = FloatSetting.companion;
        FloatSetting pending = FloatSetting.instance;
        String totalEvent = StringDecoder.decode("");
        // The running total adds this impression to the amount still pending in the float setting.
        double total = adRevenue + pending.readFloat();
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Small amounts are accumulated until they reach the reporting threshold
        if (total >= 0.01) {
            // Once the threshold is reached the pending amount is reset to zero and the whole
            // total is logged once without a category or parameters; pending 0.004 plus revenue
            // 0.007 gives 0.011, which is reset and logged.
            Prefs.accessor.put(pending.getKey(), 0.0F);
            analytics.logValueEvent(null, totalEvent, total, currency, adSource, precision, adUnitId, null);
        } else {
            // Below the threshold the sum is stored back as a float; pending 0.002 plus revenue
            // 0.003 leaves 0.005 pending for the next call.
            Prefs.accessor.put(pending.getKey(), pending.readFloat() + (float) adRevenue);
        }
    }

    public final void logError(int code, String message, int extra) {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String category = getConfig().placement + "_" + getConfig().description;
        String event = StringDecoder.decode("");
        // A nonzero extra clears the event so that the decoded fallback name is used below; extra
        // 0, as passed for SimpleCodedException, keeps the first name.
        if (extra != 0) {
            event = null;
        }
        String eventName = event == null ? StringDecoder.decode("") : event;
        Pair[] params = new Pair[3];
        String formatKey = StringDecoder.decode("");
        String format = getConfig().path;
        params[0] = new Pair<>(formatKey, format);
        String codeKey = StringDecoder.decode("");
        Integer codeValue = code;
        params[1] = new Pair<>(codeKey, codeValue);
        String messageKey = StringDecoder.decode("");
        // The parameter keeps at most 50 characters while the extras carry the full message; an
        // 80-character message logs its first 50 here, and one of exactly 50 is the same either
        // way.
        CharSequence shortMessage = message.length() >= 50 ? message.subSequence(0, 50) : message;
        params[2] = new Pair<>(messageKey, shortMessage);
        Map paramMap = MapsKt.mapOf(params);
        Pair[] extras = new Pair[3];
        String fullMessageKey = StringDecoder.decode("");
        extras[0] = new Pair<>(fullMessageKey, message);
        String extraKey = StringDecoder.decode("");
        Integer extraValue = extra;
        extras[1] = new Pair<>(extraKey, extraValue);
        String extraFormatKey = StringDecoder.decode("");
        String extraFormat = getConfig().path;
        extras[2] = new Pair<>(extraFormatKey, extraFormat);
        analytics.logEvent(category, eventName, paramMap, MapsKt.mapOf(extras));
    }

    public final void countEvent(AdEvent adEvent) {
        Prefs.PrefsAccessor prefsAccessor = Prefs.accessor;
        // The counter defaults to 0 when absent and is written back incremented by one under the
        // same key that keyFor recomputes.
        int count = ((Number) prefsAccessor.get(keyFor(adEvent), 0)).intValue();
        prefsAccessor.put(keyFor(adEvent), count + 1);
        // Field 5 of Calendar is DAY_OF_MONTH, so the path key records the day of the month of the
        // latest counted event, overwriting any earlier day.
        prefsAccessor.put(getConfig().path, Calendar.getInstance().get(5));
    }

    /**
     * Every logging method calls this, often several times, so with no config set each callback
     * throws here before reaching Analytics or the wrapped callback.
     */
    public final PageItem getConfig() {
        PageItem current = this.config;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return current;
    }
}
