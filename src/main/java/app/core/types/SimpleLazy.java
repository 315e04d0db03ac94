package app.core.types;

import java.io.Serializable;

import app.core.checks.Preconditions;

import app.core.functions.Function0;

public final class SimpleLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public SimpleLazy(Function0<? extends T> initializer) {
        Preconditions.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = com.facebook.internal.e_2.b;
    }

    @Override
    public T getValue() {
        if (this.value == com.facebook.internal.e_2.b) {
            Function0<? extends T> init = this.initializer;
            Preconditions.checkNotNull(init);
            this.value = init.invoke();
            this.initializer = null;
        }
        return (T) this.value;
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
