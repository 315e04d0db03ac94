/*
 * Each constant carries a distinct negative int code, counting down from -1 to -11 in declaration
 * order.
 */
package codes;

// Error codes of the ad flow.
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

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }
}
