/*
 * Wraps one JSON scalar, a Boolean, Number or String, in a single final field that one of three
 * non-null constructors sets. The typed getters convert between these kinds: Number values go
 * through Number methods, and other values are parsed from their string form. getAsNumber wraps a
 * String in Gson's LazilyParsedNumber. equals and hashCode treat Byte, Short, Integer, Long and
 * BigInteger alike by their long value and compare other numbers as doubles.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import util.MiscUtils;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.JsonElement;

public final class JsonPrimitive extends JsonElement {
    /**
     * Holds the object passed to the constructor and is never reassigned, which is why deepCopy
     * can return this.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    @Override
    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        // Only a Boolean value is read directly; any other value goes through its string form and
        // Boolean.parseBoolean, so the number 1 gives "1" and then false, and only "true" in any
        // letter case gives true.
        return serializable instanceof Boolean ? ((Boolean) serializable).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    @Override
    public final double getAsDouble() {
        return this.value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public final float getAsFloat() {
        return this.value instanceof Number ? getAsNumber().floatValue() : Float.parseFloat(getAsString());
    }

    @Override
    public final int getAsInt() {
        // A Number value is narrowed by intValue, so Double 2.7 gives 2; a String is parsed and
        // throws NumberFormatException unless it is an integer literal, and a Boolean fails the
        // same way on "true" or "false".
        return this.value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public final long getAsLong() {
        return this.value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError(MiscUtils.newBuilder("Unexpected value type: ").append(this.value.getClass()).toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another JsonPrimitive can be equal, since the class check is exact.
        if (obj != null && JsonPrimitive.class == obj.getClass()) {
            JsonPrimitive primitive = (JsonPrimitive) obj;
            if (this.value == null) {
                return primitive.value == null;
            }
            // Integral values match by their long value, so Integer 5 equals Long 5.
            if (isIntegral(this) && isIntegral(primitive)) {
                return getAsNumber().longValue() == primitive.getAsNumber().longValue();
            }
            Serializable serializable = this.value;
            // If either side is not a Number, the value's own equals decides, so the String "5"
            // does not equal Integer 5.
            if (!(serializable instanceof Number) || !(primitive.value instanceof Number)) {
                return serializable.equals(primitive.value);
            }
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = primitive.getAsNumber().doubleValue();
            // The remaining pairs are compared as doubles: Double 5.0 and Integer 5 fail the
            // integral test, both become 5.0, and so they are equal; two NaN values also count as
            // equal, even though NaN != NaN.
            return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
        }
        return false;
    }

    @Override
    public final JsonElement deepCopy() {
        return this;
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // A String is wrapped in LazilyParsedNumber, which keeps the text; a Boolean cannot be
            // a number, so it throws.
            return new LazilyParsedNumber((String) serializable);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable serializable = primitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            // Only these five whole-number types count; Double, Float, other Number types and
            // numeric strings do not.
            return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        }
        // Integral values hash their long value with the high 32 bits folded into the low 32, so
        // Integer 5 and Long 5 both hash to 5.
        if (isIntegral(this)) {
            long longValue = getAsNumber().longValue();
            return (int) (longValue ^ (longValue >>> 32));
        }
        Serializable serializable = this.value;
        if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        }
        // Non-integral numbers hash the bit pattern of their double value, folded the same way;
        // non-numbers use their own hashCode.
        long doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
