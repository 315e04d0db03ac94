/*
 * Computes a value at most once across threads using double-checked locking. A volatile read skips
 * the lock once value is set. Inside the lock the value is checked again, so only the first thread
 * to enter runs the initializer, which is then cleared.
 */
package app.core.types;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.UNINITIALIZED_VALUE;


public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // The lock is this instance, so outside code synchronizing on the same object contends
        // with initialization.
        this.lock = this;
    }

    @Override
    public T getValue() {
        Object result = this.value;
        if (result == UNINITIALIZED_VALUE.INSTANCE) {
            synchronized (this.lock) {
                // Read again under the lock, because another thread may have set value while this
                // one waited.
                result = this.value;
                if (result == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> function0 = this.initializer;
                    Intrinsics.checkNotNull(function0);
                    result = function0.invoke();
                    this.value = result;
                    this.initializer = null;
                }
            }
        }
        return (T) result;
    }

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
