package app.core.types;

import java.io.Serializable;

import app.core.checks.Preconditions;

import app.core.functions.Function0;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        Preconditions.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = com.facebook.internal.e_2.b;
        this.lock = this;
    }

    @Override
    public T getValue() {
        Object result = this.value;
        if (result == com.facebook.internal.e_2.b) {
            synchronized (this.lock) {
                result = this.value;
                if (result == com.facebook.internal.e_2.b) {
                    Function0<? extends T> function0 = this.initializer;
                    Preconditions.checkNotNull(function0);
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
        return this.value != com.facebook.internal.e_2.b;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
