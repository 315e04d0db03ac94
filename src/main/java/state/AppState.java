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

    // Other names the callers give to the same entries
    /** The app-installed page's virus-scan entry. */
    public static final AppState virusScanState = TRACKED_SCAN_ENTRY;
}
