/*
 * A ValueFuture that is also a Kotlin mutable property of V.
 */
package app.async;

import kotlin.reflect.KMutableProperty;

public interface ValueTask<V> extends ValueFuture<V>, KMutableProperty<V> {
}
