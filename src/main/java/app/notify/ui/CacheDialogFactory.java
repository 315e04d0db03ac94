/*
 * Produces styled text about cached data: DeviceStats' getCachedDelay value is formatted as a file
 * size, inserted as the format argument of a string resource read through the owner's context, and
 * handed with that size to StyledText.Builder.
 */
package app.notify.ui;

import cleaner.DeviceStats;

import format.FileSizeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class CacheDialogFactory extends Lambda implements Function0 {

    public final NotifyModel owner;

    public CacheDialogFactory(NotifyModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NotifyModel m = owner;
        DeviceStats.Companion companion = DeviceStats.Companion;
        String size = FileSizeFormatter.format(DeviceStats.instance.getCachedDelay());
        String str = m.context.getString(2131886172, size);
        StyledText.Builder builder = new StyledText.Builder(str, size);
        // Bold and the owner's accent colour are applied through the builder before its spannable
        // is returned, so callers receive styled text rather than a plain String.
        builder.bold();
        builder.foregroundColor(m.accentColor);
        return builder.spannable;
    }
}
