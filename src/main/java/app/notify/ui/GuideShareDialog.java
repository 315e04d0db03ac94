/*
 * Builds styled text for a GuidePage from AppManager's getCachedDelay value, which one string
 * resource formats and a second resource embeds; StyledText.Builder then gets the full sentence
 * and the inner text for bold and accent colour.
 */
package app.notify.ui;

import android.content.Context;

import cleaner.AppManager;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class GuideShareDialog extends Lambda implements Function0 {

    public final GuidePage page;

    @Override
    public final Object invoke() {
        GuidePage p = page;
        // The page serves as its own Context, so both lookups resolve against it.
        Context ctx = p;
        AppManager.Companion companion = AppManager.Companion;
        String text = ctx.getString(2131886275, AppManager.instance.getCachedDelay());
        String str = p.getString(2131886167, text);
        String body = str;
        StyledText.Builder builder = new StyledText.Builder(body, text);
        builder.bold();
        builder.foregroundColor(p.accentColor);
        return builder.spannable;
    }

    public GuideShareDialog(GuidePage page) {
        super(0);
        this.page = page;
    }
}
