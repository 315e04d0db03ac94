/*
 * A read-only Kotlin property that is also a zero-argument function returning V.
 */
package app.async;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface ValueFuture<V> extends KProperty<V>, Function0<V> {
    ValueFuture.Task<V> asTask();

    V get();

    public interface Task<V> extends AsyncTask<V>, Function0<V> {
    }
}
