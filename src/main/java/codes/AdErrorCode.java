package codes;

// Error codes of the ad flow. The files name the same error several ways: those spellings
// stand below as aliases of the one constant. `code`, `message` and `value` are the same int.
public enum AdErrorCode {
    CONFIG_NOT_FOUND(-1),
    INVALID_ACTIVITY(-2),
    INVALID_CONTAINER(-3),
    INVALID_UNIT(-4),
    UNSUPPORTED(-5),
    NO_AD(-6),
    LOAD_FAILED(-7),
    NOT_READY(-8),
    NOT_CACHEABLE(-9),
    LIMIT_REACHED(-10),
    NO_AD_AVAILABLE(-11);

    // The host handed to show() is no activity.
    public static final AdErrorCode NO_ACTIVITY = INVALID_ACTIVITY;
    public static final AdErrorCode INVALID_HOST = INVALID_ACTIVITY;
    // The item's unit type is not one the network's platform knows.
    public static final AdErrorCode INVALID_PLACEMENT = INVALID_UNIT;
    public static final AdErrorCode UNSUPPORTED_AD_TYPE = INVALID_UNIT;
    public static final AdErrorCode UNKNOWN_NETWORK = INVALID_UNIT;
    public static final AdErrorCode DEFAULT = INVALID_UNIT;

    public final int code;
    public final int message;
    public final int value;

    AdErrorCode(int code) {
        this.code = code;
        this.message = code;
        this.value = code;
    }
}
