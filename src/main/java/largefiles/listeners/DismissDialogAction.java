package largefiles.listeners;

import app.ui.dialog.RepairDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Negative-button handler for the clean confirmation dialog. It only closes the dialog, leaving
 * the page and its selection unchanged.
 */
public final class DismissDialogAction extends Lambda implements Function0 {

    public final RepairDialog dialog;

    public DismissDialogAction(RepairDialog adCustomDialog) {
        super(0);
        this.dialog = adCustomDialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
