/*
 * Decides how long to wait before the next prompt, logs prompt analytics and routes callbacks by
 * event type. WhenMappings turns each event type into a case number from 1 to 8, and
 * dispatchByState and buildPromptParams both switch on those numbers, so a change to the mapping
 * affects both. onPromptShown records the show time, the type and a count in Prefs, then stores a
 * wait in milliseconds: FEATURED uses a per-day counter, and other types use a three-step cycle
 * kept under getPromptKey. scheduleLaterPrompt stores a longer wait and resets that cycle to its
 * first step.
 */
package app.prompt;

import analytics.events.EventNames;
import analytics.events.Analytics;
import strings.StringDecoder;
import events.EventType;
import preferences.Prefs;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.collections.MapsKt;

public final class PromptManager {
    /**
     * The constructor is private, so every caller shares this one instance.
     */
    public static final PromptManager INSTANCE = new PromptManager();

    private PromptManager() {
    }

    /**
     * Runs at most one callback. A null eventType gives -1, and a type missing from the mapping
     * gives 0 from the array default, so both reach default and nothing runs.
     */
    public final void dispatchByState(EventType eventType, Function0<Unit> onFirst, Function0<Unit> onSecond, Function0<Unit> onThird, Function0<Unit> onFourth, Function0<Unit> onFifth, Function0<Unit> onSixth, Function0<Unit> onSeventh, Function0<Unit> onEighth) {
        switch (eventType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[eventType.ordinal()]) {
            case 1: {
                onFirst.invoke();
                break;
            }
            case 2: {
                onSecond.invoke();
                break;
            }
            case 3: {
                onThird.invoke();
                break;
            }
            // Parameter order differs from case order here: case 4 (FIFTH) runs onFifth, and case
            // 5 (FEATURED) runs onFourth.
            case 4: {
                onFifth.invoke();
                break;
            }
            case 5: {
                onFourth.invoke();
                break;
            }
            case 6: {
                onSixth.invoke();
                break;
            }
            case 7: {
                onSeventh.invoke();
                break;
            }
            case 8: {
                onEighth.invoke();
                break;
            }
            default:
                break;
        }
    }

    /**
     * primary changes only the analytics parameters. The Prefs updates depend on eventType alone.
     */
    public final void onPromptShown(EventType eventType, boolean primary) {
        Prefs.PrefsAccessor accessor = Prefs.accessor;
        accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
        // Stores null as the type name when eventType is null.
        accessor.put(StringDecoder.decode(""), eventType != null ? eventType.name() : null);
        String countKey = StringDecoder.decode("");
        String countSourceKey = StringDecoder.decode("");
        int todayCount = 0;
        // Reads the count under one key, defaulting to 0, and writes it plus one under another
        // key. For example, a stored 3 becomes 4, and a missing value becomes 1.
        accessor.put(countKey, ((Number) accessor.get(countSourceKey, 0)).intValue() + 1);
        Integer defaultValue = 0;
        if (eventType == EventType.FEATURED) {
            // Per-day counter: the second prompt of the day has no delay, the others wait 2 to 6 hours.
            Object storedCount = accessor.get(StringDecoder.decode(""), defaultValue);
            int storedDay = ((Number) accessor.get(StringDecoder.decode(""), defaultValue)).intValue();
            // Only the day of month is compared. If it differs from the stored day, todayCount
            // stays 0, which restarts the per-day count.
            if (storedDay == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                // The cast requires the stored count to be an Integer.
                todayCount = (Integer) storedCount;
            }
            if (todayCount == 1) {
                accessor.put(StringDecoder.decode(""), 0L);
            } else {
                // For example, 3 hours is stored as 10,800,000 ms.
                long hours = Random.Default.nextLong(2L, 7L);
                accessor.put(StringDecoder.decode(""), TimeUnit.HOURS.toMillis(hours));
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            // Stores the count plus one with today's day. After count 1 the stored value becomes
            // 2, so the third prompt of the day waits again.
            accessor.put(StringDecoder.decode(""), todayCount + 1);
            accessor.put(StringDecoder.decode(""), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            // Cycles through three delay ranges, in minutes.
            int step = ((Number) accessor.get(this.getPromptKey(), defaultValue)).intValue();
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A step outside 0 to 2 stores no new wait, but the next line still moves it back into
            // range.
            if (step == 0) {
                this.scheduleDelayMinutes(5L, 15L);
            } else if (step == 1) {
                this.scheduleDelayMinutes(10L, 30L);
            } else if (step == 2) {
                this.scheduleDelayMinutes(47L, 75L);
            }
            // For example, step 2 is stored as 0 and step 7 as 2, so the cycle runs 0, 1, 2, 0.
            accessor.put(this.getPromptKey(), (step + 1) % 3);
        }
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        // Logs the generic shown event without parameters first, then a second event whose
        // parameters can be null when the type is null or unmapped.
        analytics.logEventWithUserProps(EventNames.promptShown(), null, null);
        analytics.logEventWithUserProps(StringDecoder.decode(""), buildPromptParams(eventType, primary), null);
    }

    /**
     * This key holds the cycle step, which onPromptShown reads and advances and
     * scheduleLaterPrompt resets.
     */
    public final String getPromptKey() {
        return StringDecoder.decode("");
    }

    /**
     * Builds a one-entry map for each case. BOOST and BATTERY pick their value by primary through
     * the singleton suppliers. A null or unmapped type returns null.
     */
    public final Map<String, Object> buildPromptParams(EventType eventType, boolean primary) {
        Map map;
        switch (eventType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[eventType.ordinal()]) {
            case 1: {
                map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))});
                break;
            }
            case 2: {
                String key = StringDecoder.decode("");
                // When primary is true the value comes from FirstValueSupplier, otherwise from
                // SecondValueSupplier.
                Object value = primary ? FirstValueSupplier.INSTANCE.invoke() : SecondValueSupplier.INSTANCE.invoke();
                map = MapsKt.mapOf(new Pair[]{new Pair<>(key, value)});
                break;
            }
            case 3: {
                String key = StringDecoder.decode("");
                // When primary is true the value comes from ThirdValueSupplier, otherwise from
                // FourthValueSupplier.
                Object value = primary ? ThirdValueSupplier.INSTANCE.invoke() : FourthValueSupplier.INSTANCE.invoke();
                map = MapsKt.mapOf(new Pair[]{new Pair<>(key, value)});
                break;
            }
            case 4: {
                map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))});
                break;
            }
            case 5: {
                map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))});
                break;
            }
            case 6: {
                map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))});
                break;
            }
            case 7: {
                map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))});
                break;
            }
            case 8: {
                map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))});
                break;
            }
            default:
                map = null;
                break;
        }
        return map;
    }

    public final void disableReminder() {
        // Stores true under a decoded flag key and changes nothing else.
        Prefs.accessor.put(StringDecoder.decode(""), true);
    }

    /**
     * Logs the postponed event and its parameters, stores a 45 to 75 minute wait, then resets the
     * cycle step to 0. As a result the next onPromptShown for a type other than FEATURED uses the
     * 5 to 15 minute range.
     */
    public final void scheduleLaterPrompt(EventType eventType, boolean primary) {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        analytics.logEventWithUserProps(EventNames.promptPostponed(), null, null);
        String paramsName = StringDecoder.decode("");
        analytics.logEventWithUserProps(paramsName, buildPromptParams(eventType, primary), null);
        this.scheduleDelayMinutes((long)45, (long)75);
        Prefs.accessor.put(this.getPromptKey(), 0);
    }

    /**
     * Logs one event with the type's parameters and does not touch Prefs.
     */
    public final void reportPromptState(EventType eventType, boolean primary) {
        Analytics.Companion companion = Analytics.companion;
        Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), buildPromptParams(eventType, primary), null);
    }

    /**
     * onPrompt receives this manager before any dispatch happens. The callbacks are wrapped in
     * adapters, and ScopedActionAdapter binds this to onFourth, which dispatchByState runs for
     * FEATURED, while onFifth runs for FIFTH.
     */
    public final void runWithCallbacks(EventType eventType, Function1<? super PromptManager, Unit> onPrompt, Function0<Unit> onFirst, Function0<Unit> onSecond, Function0<Unit> onThird, Function1<? super PromptManager, Unit> onFourth, Function0<Unit> onFifth, Function0<Unit> onSixth, Function0<Unit> onSeventh, Function0<Unit> onEighth) {
        onPrompt.invoke(this);
        this.dispatchByState(eventType, new FirstActionAdapter(onFirst), new SecondActionAdapter(onSecond), new ThirdActionAdapter(onThird), new ScopedActionAdapter(onFourth, this), new FifthActionAdapter(onFifth), new SixthActionAdapter(onSixth), new SeventhActionAdapter(onSeventh), new EighthActionAdapter(onEighth));
    }

    public final void scheduleDelayMinutes(long minMinutes, long maxMinutes) {
        // The upper bound of nextLong is exclusive, so adding 1 makes maxMinutes reachable. For
        // example, (45, 75) yields 45 to 75 minutes, and 60 minutes is stored as 3,600,000 ms.
        long delay = Random.Default.nextLong(minMinutes, maxMinutes + 1);
        String logName = StringDecoder.decode("");
        String timingName = StringDecoder.decode("");
        Prefs.accessor.put(StringDecoder.decode(""), TimeUnit.MINUTES.toMillis(delay));
    }

    // Maps each event type to its switch case; unmapped types fall to the default branch.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array has one slot for each enum constant, so any ordinal without an entry stays
            // 0 and reaches the default branch. Each NoSuchFieldError catch lets the rest of the
            // mapping load when a constant is absent at run time.
            int[] mapping = new int[EventType.values().length];
            try {
                mapping[EventType.CLEAN.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.BOOST.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.BATTERY.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.FIFTH.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.FEATURED.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.COOLER.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.SEVENTH.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[EventType.EIGHTH.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
