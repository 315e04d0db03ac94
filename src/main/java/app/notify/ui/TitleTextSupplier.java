/*
 * Builds the clean guide's charging title for a BatteryNotificationBuilder. Each invoke reads
 * DeviceStats' current cached value, formats it with FileSizeFormatter, puts it into a string
 * resource, and styles that substring bold in the owner's accent colour.
 */
package app.notify.ui;

import cleaner.DeviceStats;

import format.FileSizeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

// The clean guide's title while charging: the junk size, in bold and the accent colour.
public final class TitleTextSupplier extends Lambda implements Function0 {

    public final BatteryNotificationBuilder owner;

    public TitleTextSupplier(BatteryNotificationBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BatteryNotificationBuilder h = owner;
        // The value is read fresh on every call, so the title follows later scans.
        String size = FileSizeFormatter.format(DeviceStats.instance.getCachedDelay());
        String str = h.context.getString(2131886172, size);
        StyledText.Builder builder = new StyledText.Builder(str, size);
        builder.bold();
        builder.foregroundColor(h.accentColor);
        // Returns the spannable rather than a String, so callers must treat it as a CharSequence.
        return builder.spannable;
    }
}
