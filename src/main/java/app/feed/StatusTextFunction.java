package app.feed;

import android.content.Context;

import app.core.functions.Function1;

import app.core.lambdas.ContinuationImpl;

import app.format.FileSizeFormatter;

import app.res.ContextColors;

import app.ui.StyledText;

import cleaner.DeviceStats;

public final class StatusTextFunction extends ContinuationImpl implements Function1 {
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
            builder.setColor(ContextColors.getColor(context, R.color.green));
            builder.build();
            result = builder.spannable;
        } else {
            result = this.context.getString(R.string.feed_ready_to_optimize);
        }
        return result;
    }
}
