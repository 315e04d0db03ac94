/*
 * Builds styled text for a guide page from DeviceStats' getCachedDelay value: it is formatted as a
 * file size, inserted into a string resource read from the page itself, and emphasised through
 * StyledText.Builder.
 */
package app.notify.ui;

import cleaner.DeviceStats;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import format.FileSizeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class GuideCacheDialog extends Lambda implements Function0 {

    public final GuidePage page;

    @Override
    public final Object invoke() {
        GuidePage p = page;
        DeviceStats.Companion companion = DeviceStats.Companion;
        String size = FileSizeFormatter.format(DeviceStats.instance.getCachedDelay());
        String str = p.getString(2131886172, size);
        StyledText.Builder builder = new StyledText.Builder(str, size);
        builder.bold();
        // Colour comes from the page's accentColor field; bold is applied first, then colour, and
        // the builder's spannable is returned as the result.
        builder.foregroundColor(p.accentColor);
        return builder.spannable;
    }

    public GuideCacheDialog(GuidePage page) {
        super(0);
        this.page = page;
    }
}
