/*
 * Builds the body text for AdWidgetProvider's countdown variant. It reads the cached value from
 * DeviceStats, stores it in the owner's lastUpdate so the later junk-cleaner intent can carry it,
 * formats it as a file size, and places it in a string resource. A StyledText builder receives the
 * full text and the size part, applies a resolved foreground color, and returns the spannable.
 */
package app.page.listeners;

import app.notification.RemoteNotification;
import app.ui.StyledText;
import cleaner.DeviceStats;
import format.FileSizeFormatter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountdownText extends Lambda implements Function0 {

    final AdWidgetProvider owner;

    @Override
    public Object invoke() {
        DeviceStats.Companion companion = DeviceStats.Companion;
        long junkSize = DeviceStats.instance.getCachedDelay();
        // This is a side effect on the owner: the countdown callback reads lastUpdate right after
        // this call returns.
        owner.lastUpdate = junkSize;

        String formatted = FileSizeFormatter.format(junkSize);

        RemoteNotification notification = owner;
        String formattedText = notification.context.getString(2131886894, formatted);

        StyledText.Builder builder = new StyledText.Builder(formattedText, formatted);

        int colorRef = 2131099807;
        int resolvedColor = ContextCompat.getColor(notification.context, colorRef);
        builder.foregroundColor(resolvedColor);

        return builder.spannable;
    }

    CountdownText(AdWidgetProvider provider) {
        super(0);
        this.owner = provider;
    }
}
