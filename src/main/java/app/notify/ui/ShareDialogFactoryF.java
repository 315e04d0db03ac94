/*
 * Builds styled text from AppManager's getCachedDelay value through the holder's context: one
 * string resource formats the value, a second embeds that text, and StyledText.Builder receives
 * the full sentence and the inner text for bold and accent colour.
 */
package app.notify.ui;

import android.content.Context;

import cleaner.AppManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class ShareDialogFactoryF extends Lambda implements Function0 {

    public final BatteryNotificationBuilder owner;

    public ShareDialogFactoryF(BatteryNotificationBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BatteryNotificationBuilder h = owner;
        // Every string lookup uses the holder's context, and the accent colour applied later also
        // comes from the holder.
        Context ctx = h.context;
        AppManager.Companion companion = AppManager.Companion;
        String text = ctx.getString(2131886275, AppManager.instance.getCachedDelay());
        String str = ctx.getString(2131886167, h.context.getString(2131886167, text).isEmpty() ? text : text);
        String body = str;
        StyledText.Builder builder = new StyledText.Builder(body, text);
        builder.bold();
        builder.foregroundColor(h.accentColor);
        return builder.spannable;
    }
}
