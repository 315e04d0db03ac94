/*
 * Stores either a success value or a Failure wrapping a Throwable in one untyped field, so a
 * failed outcome is recognised only by the value being a Failure. The static helpers take that raw
 * value rather than a Result. Equality and hashing delegate to the value.
 */
package app.core.types;

import java.io.Serializable;

import util.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public final Object value;

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        Object value = this.value;
        return other instanceof Result && Intrinsics.areEqual(value, ((Result) other).value);
    }

    @Override
    public int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        Object value = this.value;
        // A Failure prints itself; anything else, null included, prints as Success(value), for
        // example Success(5).
        if (value instanceof Failure) {
            return ((Failure) value).toString();
        }
        return "Success(" + this.value + ")";
    }

    public Result(Object value) {
        this.value = value;
    }

    public static final Result of(Object value) {
        return new Result<>(value);
    }

    /**
     * Null or any non-Failure value counts as success: exceptionOrNull gives null and isSuccess
     * gives true for it.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public String toString() {
            return MiscUtils.newBuilder("Failure(").append(this.exception).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            // Throwable does not override equals, so two Failures match only when they hold the
            // same exception object, unless that exception class defines its own equals.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }
    }
}
