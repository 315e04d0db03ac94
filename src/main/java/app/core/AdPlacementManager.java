/*
 * Picks and shows ads for named placements through one shared manager. takeAd either moves along
 * an existing per-placement queue or builds a new one by a weighted random pick among the page
 * lists that CacheConfig holds for the placement. showAd routes a PageItem to one of the
 * AppServices ad sources by its path, refuses it when the feature gate or the configured per-event
 * limits forbid it, and then calls the show method that matches its description. Per-event
 * counters live in Prefs under keys made by the source, and they are cleared when the stored day
 * of month differs from today's. discardAd drops the head of a queue keyed by an integer placement
 * id.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;


import app.adplatform.AdPlatform;
import codes.AdErrorCode;
import app.ads.AdEvent;
import app.cache3.CacheConfig;
import app.cache3.PageGroup;
import app.cache3.PageItem;
import app.config.JsonCache;
import app.flags.FeatureGate;
import app.prompt2.RatingPrompt;
import errors.CodedException;
import errors.ExtendedCodedException;
import preferences.Prefs;
import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class AdPlacementManager {
    public static final Companion companion = new Companion();

    /**
     * Set in the static block from Instances.instance, so every caller shares one manager and the
     * same queue maps.
     */
    @NotNull
    public static final AdPlacementManager instance;

    /**
     * Keyed by placement name. The head of each list is the ad most recently returned by takeAd
     * for that placement.
     */
    @SuppressLint("UseSparseArrays")
    @NotNull
    public final Map<String, List<PageItem>> adQueues = new LinkedHashMap();

    /**
     * Keyed by integer placement id. discardAd removes the head of a list here.
     */
    @SuppressLint("UseSparseArrays")
    @NotNull
    public final Map<Integer, List<PageItem>> queuesByPlacement = new LinkedHashMap();
    // The same map: the ads loaded for each cache slot (AdAdapter.notifyLoaded adds them).
    public final Map cachedAds = this.queuesByPlacement;
    public boolean loaded;

    static {
        // Reading the holder initializes Instances, which constructs the single manager before it
        // is copied into instance.
        Instances holder = Instances.holder;
        instance = Instances.instance;
    }

    public AdPlacementManager() {
    }

    /**
     * With fromQueue true, the current head is removed and the new head is returned. For example,
     * [A, B, C] becomes [B, C] and B is returned, while [A] becomes [] and null is returned. A
     * missing queue also gives null. With fromQueue false, a fresh queue is drawn from the
     * placement's page group and its first item is returned.
     */
    @Nullable
    public final PageItem takeAd(final boolean fromQueue, @NotNull final String placement) {
        if (fromQueue) {
            final List<PageItem> list = this.adQueues.get(placement);
            if (list != null) {
                if (!list.isEmpty()) {
                    list.remove(0);
                }

                return (PageItem) CollectionsKt.firstOrNull(list);
            } else {
                return null;
            }
        } else {
            Objects.requireNonNull(CacheConfig.Defaults);
            final PageGroup group = CacheConfig.instance.pages.get(placement);
            List<PageItem> pageItems = null;
            // If the placement has no page group, pageItems stays null and the method returns null
            // without touching adQueues.
            if (group != null) {
                final Iterable weights = group.ids;
                // Index 0 is used when ids is null, and also when the roll exceeds the sum of all
                // weights. For example, with weights [30, 50] and a roll of 90 the loop never
                // breaks, so index 0 is used.
                int selectedIndex = 0;
                if (weights != null) {
                    int i = 0;
                    int total = 0;
                    // Weighted pick: the first entry whose running percentage total reaches the roll
                    int roll = Random.Default.nextInt(0, 101);

                    for (final Iterator iterator = weights.iterator(); iterator.hasNext(); ++i) {
                        final Object weight = iterator.next();
                        // i only goes negative if the index overflows int, and then the loop
                        // throws instead of continuing.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        // Each entry of ids must be a Number; anything else fails the cast.
                        total += ((Number) weight).intValue();
                        if (roll <= total) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }

                // If no list is found for the chosen index, nothing is queued and null is
                // returned.
                pageItems = group.pagesByIndex.get(selectedIndex);
            }

            if (pageItems != null) {
                // A mutable copy is stored so that later takeAd(true) removals shrink only the
                // queue and not the group's own list. The returned item is the new queue's head,
                // so the next takeAd(true) removes it and returns the second item.
                this.adQueues.put(placement, CollectionsKt.toMutableList(pageItems));
                return (PageItem) CollectionsKt.firstOrNull(pageItems);
            }

            return null;
        }
    }

    /**
     * prompt.config is set before any check, so the prompt keeps the placement even when this
     * method throws. CodedException is thrown for a null activity, a null placement or unknown
     * path, a cacheable placement while the gate is off, reached limits, or an unsupported
     * description.
     */
    public final void showAd(@Nullable final Activity activity, @Nullable final PageItem placement, @Nullable final RatingPrompt prompt) throws CodedException {
        if (prompt != null) {
            prompt.config = placement;
        }

        if (activity == null) {
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.INVALID_ACTIVITY.code);
        }

        AppServices.Companion servicesCompanion = AppServices.companion;
        final AppServices services = AppServices.instance;
        Objects.requireNonNull(services);

        final AdPlatform source;
        if (placement != null) {
            final String network = placement.path;
            // Two different path values both route to actionRouter. Each branch compares
            // placement.path with a decoded string.
            if (Intrinsics.areEqual(network, StringDecoder.decode("")) || Intrinsics.areEqual(network, StringDecoder.decode(""))) {
                source = services.actionRouter;
            } else if (Intrinsics.areEqual(network, StringDecoder.decode(""))) {
                source = services.networkAdapter;
            } else if (Intrinsics.areEqual(network, StringDecoder.decode(""))) {
                source = services.sdkLauncher;
            } else if (Intrinsics.areEqual(network, StringDecoder.decode(""))) {
                source = services.ironSource;
            } else if (Intrinsics.areEqual(network, StringDecoder.decode(""))) {
                source = services.adLoader;
            } else {
                source = null;
            }
        } else {
            source = null;
        }

        // source is only set when placement is non-null, so placement can be dereferenced from
        // here on.
        if (source != null) {
            // The source is initialized with the activity before the gate and limit checks, so it
            // is initialized even when the show is refused.
            source.init(activity);

            final boolean cacheEnabled = FeatureGate.instance.isEnabled();
            if (placement.cacheable && !cacheEnabled) {
                throw new CodedException(StringDecoder.decode(""), AdErrorCode.NOT_CACHEABLE.code);
            }

            Prefs.PrefsAccessor accessor = Prefs.accessor;
            // The stored day is read under placement.path with a default of 0. Because
            // DAY_OF_MONTH runs from 1 to 31, a missing value never matches and always triggers
            // the counter reset.
            final int savedDay = ((Number) accessor.get(placement.path, 0)).intValue();
            int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

            // The stored counters only count for one day of the month
            if (currentDay != savedDay) {
                // Only these four event counters are cleared. The keys come from the same
                // source.getKey calls that the limit loop reads.
                accessor.remove(source.getKey(placement, AdEvent.SHOWN));
                accessor.remove(source.getKey(placement, AdEvent.CLICKED));
                accessor.remove(source.getKey(placement, AdEvent.DISMISSED));
                accessor.remove(source.getKey(placement, AdEvent.LOAD_FAILED));
            }

            // Sum of the thresholds of every configured limit that has been reached
            int totalViolation = 0;

            // For each event kind, the limit is looked up in the JsonCache map for this path,
            // keyed by the kind, and defaults to 0. A limit of 0 means no limit: the count is
            // always at least 0, but the limit != 0 check skips it. For example, with a SHOWN
            // limit of 3, a stored count of 3 adds SHOWN's threshold, while a count of 2 adds
            // nothing.
            for (AdEvent kind : AdEvent.values()) {
                JsonCache.Companion cacheCompanion = JsonCache.companion;
                final Map limits = (Map) JsonCache.instance.entries.get(placement.path);

                int limit = 0;
                if (limits != null) {
                    Integer maxValue = (Integer) limits.get(kind);
                    if (maxValue != null) {
                        limit = maxValue;
                    }
                }

                // The count is read from Prefs under the source's key for this placement and kind,
                // defaulting to 0.
                int displayCount = ((Number) Prefs.accessor.get(source.getKey(placement, kind), 0)).intValue();
                StringDecoder.decode("");
                StringDecoder.decode("");
                kind.name();

                if (displayCount >= limit) {
                    if (limit != 0) {
                        totalViolation += kind.threshold;
                    }
                }
            }

            StringDecoder.decode("");
            StringDecoder.decode("");

            if (totalViolation > 0) {
                // The exception carries the summed thresholds of every limit that was reached.
                throw new ExtendedCodedException(StringDecoder.decode(""), AdErrorCode.LIMIT_REACHED.code, totalViolation);
            }

            // The ad format comes from placement.description. Three decoded values pick
            // interstitial, rewarded video or banner. A fourth picks native, and any other value
            // throws UNSUPPORTED.
            final String format = placement.description;
            if (Intrinsics.areEqual(format, StringDecoder.decode(""))) {
                source.showInterstitial(activity, placement, prompt);
            } else if (Intrinsics.areEqual(format, StringDecoder.decode(""))) {
                source.showRewardedVideo(activity, placement, prompt);
            } else if (Intrinsics.areEqual(format, StringDecoder.decode(""))) {
                source.showBanner(activity, placement, prompt);
            } else {
                if (!Intrinsics.areEqual(format, StringDecoder.decode(""))) {
                    throw new CodedException(StringDecoder.decode(""), AdErrorCode.UNSUPPORTED.code);
                }
                source.showNativeAd(activity, placement, prompt);
            }

        } else {
            // Reached when placement is null or its path matches none of the compared values.
            throw new CodedException(StringDecoder.decode(""), AdErrorCode.NO_AD.code);
        }
    }

    /**
     * Removes the head of the queue for this id. A missing or empty queue is left as it is.
     */
    public final void discardAd(final int placementId) {
        final List<PageItem> queue = this.queuesByPlacement.get(placementId);
        if (queue == null) {
            return;
        }
        if (!queue.isEmpty()) {
            queue.remove(0);
        }
    }

    /**
     * Creates the single AdPlacementManager when this class is initialized.
     */
    public static final class Instances {
        public static final Instances holder = new Instances();
        public static final AdPlacementManager instance = new AdPlacementManager();

        public Instances() {
        }
    }

    public static final class Companion {
    }
}
