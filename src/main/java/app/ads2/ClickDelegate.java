/*
 * Adapts a Kotlin no-argument function into a view click listener, so that each click runs the
 * stored action; the variant fixed at construction picks which branch of onClick handles the
 * click.
 */
package app.ads2;

import android.view.View;

import app.ui.dialog.RepairDialog;
import kotlin.jvm.functions.Function0;

public final class ClickDelegate implements View.OnClickListener {
    // 0 runs the action directly; any other value also reads RepairDialog first.
    public final int variant;
    public final Function0 action;

    public ClickDelegate(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke the action exactly once per click and return, so the variant never
        // changes how many times the action runs.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return;
            default: {
                Function0 action = this.action;
                int initialValue = RepairDialog.INITIAL_VALUE;
                action.invoke();
                return;
            }
        }
    }
}
