/*
 * Clickable text span that runs the given action on every click and ignores the clicked view;
 * StyledText.Builder.onClick attaches it.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ClickSpan extends ClickableSpan {
    public final Function0<Unit> action;

    public ClickSpan(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
