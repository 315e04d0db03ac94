/*
 * A no-argument Kotlin function that, on each call, returns the feed_title string resolved from
 * the held Context.
 */
package app.feed;

import com.eltenex.rainkings.R;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class AppNameProvider extends Lambda implements Function0 {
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
