package app.feed;

import android.content.Context;

import app.core.functions.Function0;

import app.core.lambdas.ContinuationImpl;

public final class AppNameProvider extends ContinuationImpl implements Function0 {
    public final Context context;

    public AppNameProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getString(R.string.feed_title);
    }
}
