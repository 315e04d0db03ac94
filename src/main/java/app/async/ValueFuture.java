package app.async;

import kotlin.jvm.functions.Function0;

public interface ValueFuture<V> extends ValueSource<V>, Function0<V> {
    ValueFuture.Task<V> asTask();

    V get();

    public interface Task<V> extends AsyncTask, Function0<V> {
    }
}
