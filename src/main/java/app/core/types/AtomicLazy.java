package app.core.types;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.core.checks.Preconditions;

import app.core.functions.Function0;

public final class AtomicLazy<T> implements Lazy<T>, Serializable {
    public static final AtomicReferenceFieldUpdater<AtomicLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "t");
    public volatile Function0<? extends T> initializer;
    // Holds the value; its name is looked up by VALUE_UPDATER
    public volatile Object t;

    public AtomicLazy(Function0<? extends T> initializer) {
        Preconditions.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.t = com.facebook.internal.e_2.b;
    }

    @Override
    public T getValue() {
        Object temp = this.t;
        if (temp != com.facebook.internal.e_2.b) {
            return (T) temp;
        } else {
            Function0<? extends T> init = this.initializer;
            if (init != null) {
                T newValue = init.invoke();
                while (true) {
                    if (VALUE_UPDATER.compareAndSet(this, com.facebook.internal.e_2.b, newValue)) {
                        this.initializer = null;
                        return newValue;
                    }
                    // Another thread already published a value
                    if (VALUE_UPDATER.get(this) != com.facebook.internal.e_2.b) {
                        break;
                    }
                }
            }
            return (T) this.t;
        }
    }

    private final Object writeReplace() {
        return new ValueLazy<>(getValue());
    }

    public boolean isInitialized() {
        return this.t != com.facebook.internal.e_2.b;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
