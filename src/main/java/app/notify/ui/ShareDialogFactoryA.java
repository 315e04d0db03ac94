/*
 * Builds styled text from DeviceStats' memory usage text using the NotifyModel's context: one
 * string resource wraps that text, a second wraps the result, and StyledText.Builder bolds and
 * accent-colours it.
 */
package app.notify.ui;

import android.content.Context;

import cleaner.DeviceStats;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class ShareDialogFactoryA extends Lambda implements Function0 {

    public final NotifyModel owner;

    public ShareDialogFactoryA(NotifyModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NotifyModel m = owner;
        DeviceStats.Companion companion = DeviceStats.Companion;
        String memoryText = DeviceStats.instance.getMemoryUsageText(m.context);
        Context ctx = m.context;
        String str = ctx.getString(2131886654, memoryText);
        String title = ctx.getString(2131886169, str);
        // The builder receives the raw memory text, not the intermediate sentence, together with
        // the final title.
        StyledText.Builder builder = new StyledText.Builder(title, memoryText);
        builder.bold();
        builder.foregroundColor(m.accentColor);
        return builder.spannable;
    }
}
