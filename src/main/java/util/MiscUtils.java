/*
 * Static helpers for Android screen units, for reading a binder wrapper out of a Parcel, for
 * building strings and StringBuilders, for making a one-entry HashMap and for remapping an int
 * code. It also holds switch tables that name 1-based codes and a name-to-level lookup. Only
 * readWrapper touches outside state, by recycling its Parcel. Most describe methods return the
 * text "null" for unknown codes.
 */
package util;

import android.content.Context;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.HashMap;
import java.util.Objects;

public final class MiscUtils {
    /**
     * Converts value from the given TypedValue unit using the context's display metrics, so 16 dp
     * at density 2.0 gives 32 pixels.
     */
    public static float toPixels(Context context, int unit, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(unit, value, metrics);
    }

    /**
     * The binder must be read before the recycle call. After it, the parcel is back in the pool
     * and the caller must not use it.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String joinWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The fragment is rendered through its toString.
     */
    public static String joinWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Appends the message to the caller's builder and returns the builder's whole text. A null
     * message is appended as "null".
     */
    public static String appendErrorMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }

    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder buildStringWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concat3Strings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * text goes onto current, then all of current's text is copied into target, and a fresh
     * builder seeded with initial is returned.
     */
    public static StringBuilder appendAndStart(StringBuilder current, String text, StringBuilder target, String initial) {
        current.append(text);
        target.append(current.toString());
        return new StringBuilder().append(initial);
    }

    /**
     * Unlike Collections.singletonMap, the result is a mutable HashMap that the caller may add to.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Ints are appended as decimal digits, so (2, ":", 1, ";") adds "2:1;".
     */
    public static void appendMixed(StringBuilder builder, int index, String marker, int flag, String tail) {
        builder.append(index);
        builder.append(marker);
        builder.append(flag);
        builder.append(tail);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Remaps the codes so that 1 stays 1, 2 becomes 0, 3 stays 3 and 4 becomes 2. Any other value
     * throws NullPointerException.
     */
    public static int mapOrdinal(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                throw null;
        }
    }

    public static String describeStep(int state) {
        switch (state) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    /**
     * Maps the 1-based load states; 0 or any value past 8 returns the text "null".
     */
    public static String describeLoadState(int state) {
        switch (state) {
            case 1:
                return "NONE";
            case 2:
                return "READY_TO_LOAD";
            case 3:
                return "STARTED_LOADING";
            case 4:
                return "FIRST_AUCTION";
            case 5:
                return "AUCTION";
            case 6:
                return "LOADING";
            case 7:
                return "RELOADING";
            case 8:
                return "LOADED";
            default:
                return "null";
        }
    }

    /**
     * Token codes run from 1 to 10; unmatched codes return the text "null".
     */
    public static String describeToken(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * A null name throws NullPointerException with the message "Name is null". A name that matches
     * none of the four checks throws IllegalArgumentException naming the ErrorCorrectionLevel enum
     * and the given name.
     */
    public static int parseLevel(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("")) {
            return 1;
        }
        if (name.equals("")) {
            return 2;
        }
        if (name.equals("")) {
            return 3;
        }
        if (name.equals("")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(name));
    }
}
