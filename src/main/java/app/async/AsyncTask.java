package app.async;

// A ResultCallable that is also an fg.a_2 function of the same result type.
public interface AsyncTask<R> extends ResultCallable<R>, fg.a_2<R> {
}
