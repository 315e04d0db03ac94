/*
 * Computes a value on first demand without locks. getValue runs the initializer and publishes its
 * result with a compare-and-set on t. Racing threads may each run the initializer, but all of them
 * return the one value stored first. UNINITIALIZED_VALUE marks the unset state, and the
 * initializer is dropped once a value is in place.
 */
package app.core.types;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.UNINITIALIZED_VALUE;


public final class AtomicLazy<T> implements Lazy<T>, Serializable {
    public static final AtomicReferenceFieldUpdater<AtomicLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "t");
    public volatile Function0<? extends T> initializer;
    // Holds the value; its name is looked up by VALUE_UPDATER
    public volatile Object t;

    public AtomicLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.t = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        Object temp = this.t;
        if (temp != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) temp;
        } else {
            Function0<? extends T> init = this.initializer;
            if (init != null) {
                // Several threads can reach this call at once. If it throws, t stays unset and the
                // initializer is kept, so a later call tries again.
                T newValue = init.invoke();
                while (true) {
                    if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, newValue)) {
                        this.initializer = null;
                        return newValue;
                    }
                    // Another thread already published a value
                    if (VALUE_UPDATER.get(this) != UNINITIALIZED_VALUE.INSTANCE) {
                        break;
                    }
                }
            }
            // Reached when this thread lost the race, or when the winner had already cleared the
            // initializer; in both cases t holds the published value.
            return (T) this.t;
        }
    }

    /**
     * Serializing forces initialization and writes a ValueLazy holding the value in place of this
     * object.
     */
    private final Object writeReplace() {
        return new ValueLazy<>(getValue());
    }

    public boolean isInitialized() {
        return this.t != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // isInitialized is checked first, so printing never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
