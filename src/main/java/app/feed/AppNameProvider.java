package app.feed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;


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
