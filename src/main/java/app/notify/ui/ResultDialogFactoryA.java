/*
 * Builds styled result text: the owner's count is the format argument of one string resource, that
 * text fills a second resource, and StyledText.Builder bolds and accent-colours it before the
 * spannable is returned.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.StyledText;

public final class ResultDialogFactoryA extends Lambda implements Function0 {

    public final NotifyModel owner;

    public ResultDialogFactoryA(NotifyModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NotifyModel m = owner;
        // m and owner are the same object, so count, context and accentColor all come from one
        // NotifyModel.
        String text = m.context.getString(2131886275, m.count);
        String str = owner.context.getString(2131886168, text);
        StyledText.Builder builder = new StyledText.Builder(str, text);
        builder.bold();
        builder.foregroundColor(owner.accentColor);
        return builder.spannable;
    }
}
