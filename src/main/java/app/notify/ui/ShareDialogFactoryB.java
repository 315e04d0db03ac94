/*
 * Builds styled text from DeviceStats' memory usage text through the BatteryNotificationBuilder's
 * context: the text is wrapped by one string resource, then a second, and StyledText.Builder
 * styles it in bold and the holder's accent colour.
 */
package app.notify.ui;

import android.content.Context;

import cleaner.DeviceStats;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class ShareDialogFactoryB extends Lambda implements Function0 {

    public final BatteryNotificationBuilder owner;

    public ShareDialogFactoryB(BatteryNotificationBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BatteryNotificationBuilder h = owner;
        DeviceStats.Companion companion = DeviceStats.Companion;
        String text = DeviceStats.instance.getMemoryUsageText(h.context);
        Context ctx = h.context;
        String str = ctx.getString(2131886654, text);
        String body = ctx.getString(2131886169, str);
        // The builder gets the raw memory text rather than the intermediate sentence, alongside
        // the final body.
        StyledText.Builder builder = new StyledText.Builder(body, text);
        builder.bold();
        builder.foregroundColor(h.accentColor);
        return builder.spannable;
    }
}
