package state;

/** Where a page was opened from; pages carry it in the screen-type extra. */
public enum AppState {
    DEFAULT,
    HOME,
    DIALOG,
    NOTIFICATION,
    GUIDE,
    FROM_RESULT,
    CHARGING,
    EXTERNAL_ENTRY,
    ACTIVE,
    SCAN_ENTRY,
    TRACKED_SCAN_ENTRY,
    INACTIVE;
}
