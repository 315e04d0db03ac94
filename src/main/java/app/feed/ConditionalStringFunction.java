/*
 * A one-argument Kotlin function mapping a Boolean to a localized label: true gives the
 * feed_enabled string and false gives feed_disabled.
 */
package app.feed;

import com.eltenex.rainkings.R;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class ConditionalStringFunction extends Lambda implements Function1 {
    public final Context context;

    public ConditionalStringFunction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: another type fails the cast, and null fails the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Context context = this.context;
        Integer num = null;
        if (booleanValue) {
            Integer enabledFloating = Integer.valueOf(R.string.feed_enabled);
            enabledFloating.intValue();
            if (!booleanValue) {
                enabledFloating = null;
            }
            num = enabledFloating;
        }
        // On false, num stays null, so the feed_disabled id is chosen.
        return context.getString(num != null ? num.intValue() : R.string.feed_disabled);
    }
}
