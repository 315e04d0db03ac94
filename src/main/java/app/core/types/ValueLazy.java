package app.core.types;

import java.io.Serializable;
import kotlin.Lazy;

public final class ValueLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    public ValueLazy(T v) {
        this.value = v;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    // kotlin.Lazy asks this too: a value given up front is always there.
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
