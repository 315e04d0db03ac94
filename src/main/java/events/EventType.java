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
}
