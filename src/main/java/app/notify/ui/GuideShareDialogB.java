/*
 * Builds styled text from DeviceStats' memory usage text for a GuidePage: one string resource
 * wraps that text, a second wraps the result, and StyledText.Builder styles the final sentence in
 * bold and the page's accent colour.
 */
package app.notify.ui;

import android.content.Context;

import cleaner.DeviceStats;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class GuideShareDialogB extends Lambda implements Function0 {

    public final GuidePage page;

    @Override
    public final Object invoke() {
        GuidePage p = page;
        DeviceStats.Companion companion = DeviceStats.Companion;
        // The page is passed as the Context DeviceStats uses to produce the memory text.
        String memoryText = DeviceStats.instance.getMemoryUsageText(p);
        Context ctx = p;
        String str = ctx.getString(2131886654, memoryText);
        String title = ctx.getString(2131886169, str);
        // The builder receives the raw memory text, not the intermediate sentence, alongside the
        // final title.
        StyledText.Builder builder = new StyledText.Builder(title, memoryText);
        builder.bold();
        builder.foregroundColor(p.accentColor);
        return builder.spannable;
    }

    public GuideShareDialogB(GuidePage page) {
        super(0);
        this.page = page;
    }
}
