/*
 * Stateless static helpers: string and StringBuilder concatenation shortcuts, a map filler, an
 * int-to-Paint.Join conversion, small int arithmetic, and switch tables that turn 1-based int
 * codes into constant names. Most describe methods return the four-letter text "null" for unknown
 * codes. toPaintJoin and describeStateShort throw NullPointerException on some inputs instead.
 */
package util;

import android.graphics.Paint;

import java.util.HashMap;

public final class LogUtils {
    /**
     * Codes are 1-based: 1 gives MITER, 2 ROUND and 3 BEVEL. 0 throws NullPointerException, and
     * any other value returns a null reference.
     */
    public static final Paint.Join toPaintJoin(int join) {
        if (join == 0)
            throw null;
        switch (join - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    /**
     * Uses Java string concatenation, so ("w", 3, "h", 4) gives "w3h4", and a null string appears
     * as "null".
     */
    public static String concatWithInts(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Changes the caller's builder and returns its full text, including anything appended to it
     * earlier.
     */
    public static String appendTwoAndGet(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeAndGet(StringBuilder builder, String a, String b, int c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilderFiveParts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderWithLong(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * pos goes onto builder, and then builder's whole text, not just pos, is appended to target.
     * The caller gets a fresh builder seeded with init.
     */
    public static StringBuilder appendAndStartFlag(StringBuilder builder, int pos, StringBuilder target, String init) {
        builder.append(pos);
        target.append(builder.toString());
        return new StringBuilder().append(init);
    }

    /**
     * The int arguments are boxed to Integer. A repeated key keeps the value from its later put,
     * so equal k1 and k4 leave a4.
     */
    public static void putFourEntries(int a, HashMap map, String k1, int a2, String k2, int a3, String k3, int a4, String k4) {
        map.put(k1, a);
        map.put(k2, a2);
        map.put(k3, a3);
        map.put(k4, a4);
    }

    /**
     * Unknown codes, including 0, return the text "null" rather than a null reference.
     */
    public static String describeState(int value) {
        switch (value) {
            case 1:
                return "STATE_NOT_INITIALIZED";
            case 2:
                return "STATE_READY_TO_LOAD";
            case 3:
                return "STATE_AUCTION";
            case 4:
                return "STATE_LOADING_SMASHES";
            case 5:
                return "STATE_READY_TO_SHOW";
            case 6:
                return "STATE_SHOWING";
            default:
                return "null";
        }
    }

    public static String describeConfigError(int code) {
        switch (code) {
            case 1:
                return "";
            case 2:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }

    public static String describeOp(int code) {
        switch (code) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    public static String describeLayerType(int type) {
        switch (type) {
            case 1:
                return "";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    /**
     * Integer division truncates, so (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. The product is
     * formed in int before the division, and a zero divisor throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        return (value * scale) / divisor + offset;
    }

    /**
     * Adds the string's hash code to hash and then multiplies, all in wrapping int arithmetic. A
     * null str throws NullPointerException.
     */
    public static int hashWithMultiplier(String str, int hash, int multiplier) {
        return (str.hashCode() + hash) * multiplier;
    }

    /**
     * Uses the same table as describeState, but any unmatched state throws NullPointerException
     * instead of returning text.
     */
    public static String describeStateShort(int state) {
        switch (state) {
            case 1:
                return "STATE_NOT_INITIALIZED";
            case 2:
                return "STATE_READY_TO_LOAD";
            case 3:
                return "STATE_AUCTION";
            case 4:
                return "STATE_LOADING_SMASHES";
            case 5:
                return "STATE_READY_TO_SHOW";
            case 6:
                return "STATE_SHOWING";
            default:
                throw null;
        }
    }
}
