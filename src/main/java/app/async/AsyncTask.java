package app.async;

import kotlin.Function;

// A ResultCallable that is also an Function function of the same result type.
public interface AsyncTask<R> extends ResultCallable<R>, Function<R> {
}
