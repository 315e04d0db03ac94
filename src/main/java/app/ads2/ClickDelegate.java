package app.ads2;

import android.view.View;

import app.runtime.functions.NoArgFunction;
import app.ui.dialog.RepairDialog;

public final class ClickDelegate implements View.OnClickListener {
    // 0 runs the action directly; any other value also reads RepairDialog first.
    public final int variant;
    public final NoArgFunction action;

    public ClickDelegate(NoArgFunction action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return;
            default: {
                NoArgFunction action = this.action;
                int initialValue = RepairDialog.INITIAL_VALUE;
                action.invoke();
                return;
            }
        }
    }
}
