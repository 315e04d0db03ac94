/*
 * Closes the given dialog and then runs the large-files page's back handling. The dialog is
 * dismissed first, so it is no longer showing when the page navigates back.
 */
package largefiles.listeners;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import app.ui.dialog.RepairDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DismissAndExitAction extends Lambda implements Function0 {

    public final RepairDialog dialog;
    public final LargeFilesPage page;

    public DismissAndExitAction(RepairDialog adCustomDialog, LargeFilesPage activity) {
        super(0);
        this.dialog = adCustomDialog;
        this.page = activity;
    }

    @Override
    public Object invoke() {
        RepairDialog repairDialog = this.dialog;
        repairDialog.dismiss();
        this.page.onBackPressed();
        return Unit.INSTANCE;
    }
}
