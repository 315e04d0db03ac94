/*
 * Computes a value on the first getValue, caches it and then drops the initializer. It has no
 * locking or volatile fields, so callers on different threads can each run the initializer.
 */
package app.core.types;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.UNINITIALIZED_VALUE;


public final class SimpleLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public SimpleLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> init = this.initializer;
            Intrinsics.checkNotNull(init);
            // If the initializer throws, value stays unset and the initializer is kept, so the
            // next call retries.
            this.value = init.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    /**
     * Serialization writes a ValueLazy with the forced value in place of this object.
     */
    private final Object writeReplace() {
        return new ValueLazy<>(getValue());
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
