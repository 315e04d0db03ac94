package util;

// Outlined step of the data-class hashCode methods (the same as LogUtils.hashWithMultiplier).
public final class HashUtils {
    public static final int combine(String value, int hash, int multiplier) {
        return LogUtils.hashWithMultiplier(value, hash, multiplier);
    }
}
