/*
 * Builds styled text for a GuidePage from two nested string resources, with the constructor's
 * integer as the innermost format argument and StyledText.Builder adding bold and the page's
 * accent colour.
 */
package app.notify.ui;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class GuideResultDialog extends Lambda implements Function0 {

    public final GuidePage page;
    public final int resId;

    @Override
    public final Object invoke() {
        GuidePage p = page;
        // resId is formatted as a value, not resolved as a resource, so for resId 5 the inner
        // string receives the number 5.
        String text = p.getString(2131886275, resId);

        // The inner text becomes both the outer string's argument and the part handed to the
        // builder.
        String body = p.getString(2131886168, text);

        StyledText.Builder builder = new StyledText.Builder(body, text);
        builder.bold();
        builder.foregroundColor(p.accentColor);
        return builder.spannable;
    }

    public GuideResultDialog(GuidePage page, int resId) {
        super(0);
        this.page = page;
        this.resId = resId;
    }
}
