/*
 * A one-argument function producing feed status text. True gives the feed_up_for string filled
 * with DeviceStats' cached delay, formatted and styled through StyledText with the green color.
 * False gives the plain feed_ready_to_optimize string.
 */
package app.feed;

import com.eltenex.rainkings.R;

import android.content.Context;

import format.FileSizeFormatter;

import app.ui.StyledText;

import cleaner.DeviceStats;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StatusTextFunction extends Lambda implements Function1 {
    public final Context context;

    public StatusTextFunction(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        if (((Boolean) obj).booleanValue()) {
            String elapsed = FileSizeFormatter.format(DeviceStats.instance.getCachedDelay());
            Context context = this.context;
            StyledText.Builder builder = new StyledText.Builder(context.getString(R.string.feed_up_for, elapsed), elapsed);
            builder.foregroundColor(ContextCompat.getColor(context, R.color.green));
            builder.build();
            // The styled result is read from builder.spannable after build() runs; build()'s
            // return value is not used.
            result = builder.spannable;
        } else {
            result = this.context.getString(R.string.feed_ready_to_optimize);
        }
        return result;
    }
}
