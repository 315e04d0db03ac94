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
    /** The launcher entry (no extra). */
    public static final AppState MAIN_SCREEN_TYPE = DEFAULT;
    public static final AppState INITIAL = DEFAULT;
    public static final AppState PRIMARY = DEFAULT;
    /** The charging notification's entry. */
    public static final AppState BATTERY_INFO = CHARGING;
    /** The resident (light) notification's entry. */
    public static final AppState LIGHT = EXTERNAL_ENTRY;
    /** The app-removed page's junk-clean entry. */
    public static final AppState JUNK = SCAN_ENTRY;
    public static final AppState PASSIVE_ENTRY = SCAN_ENTRY;
    /** The app-installed page's virus-scan entry. */
    public static final AppState VIRUS = TRACKED_SCAN_ENTRY;
    public static final AppState virusScanState = TRACKED_SCAN_ENTRY;
    public static final AppState BACKGROUND_ENTRY = TRACKED_SCAN_ENTRY;
}
