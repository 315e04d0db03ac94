package events;

/**
 * Feature types. The first nine are the result/feed types (ResultPage switches on these ordinals);
 * the rest are the guide/prompt types that GuideManager picks and PromptManager dispatches.
 */
public enum EventType {
    JUNK_CLEAN,
    APP_PROCESS,
    BATTERY_INFO,
    VIRUS_SCAN,
    SPEAKER_CLEAN,
    WIFI_SCAN,
    COMPRESS,
    NOTIFICATION_CLEAN,
    LARGE_FILES,
    DEFAULT,
    CLEAN,
    BOOST,
    BATTERY,
    FEATURED,
    FIFTH,
    COOLER,
    SEVENTH,
    EIGHTH,
    FINISHED,
    CLOSED;

    // Other names the callers give to the same types
    /** Results: the booster and battery-saver pages report as their feature. */
    public static final EventType BOOSTER = APP_PROCESS;
    public static final EventType BATTERY_SAVER = BATTERY_INFO;
    public static final EventType RESULT = VIRUS_SCAN;
    /** Feed items, in the order of ResultPage's item list. */
    public static final EventType OPTIMIZE = JUNK_CLEAN;
    public static final EventType COOL = APP_PROCESS;
    public static final EventType NOTIFICATIONS = SPEAKER_CLEAN;
    public static final EventType APPS = WIFI_SCAN;
    public static final EventType FILES = COMPRESS;
    /** Guide/prompt slots, in PromptManager's dispatch order. */
    public static final EventType FIRST = CLEAN;
    public static final EventType SECOND = BOOST;
    public static final EventType THIRD = BATTERY;
    public static final EventType FOURTH = FEATURED;
    public static final EventType SIXTH = COOLER;
}
