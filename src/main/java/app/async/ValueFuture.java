package app.async;

public interface ValueFuture<V> extends ValueSource<V>, qg.a_2<V> {
    ValueFuture.Task<V> asTask();

    V get();

    public interface Task<V> extends AsyncTask, qg.a_2<V> {
    }
}
