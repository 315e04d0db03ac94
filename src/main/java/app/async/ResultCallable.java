package app.async;

// Something that can be called to produce a result.
public interface ResultCallable<R> {
    Object call();
}
