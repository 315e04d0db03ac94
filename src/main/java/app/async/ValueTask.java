package app.async;

public interface ValueTask<V> extends ValueFuture<V>, ValueSource {
}
