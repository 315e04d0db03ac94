/*
 * Click handler for the large-files page. Action 0 goes back, and any other value opens a
 * confirmation dialog. The dialog's positive button starts the clean through StartScanAction. The
 * dialog is stored on the page as cleanDialog after show.
 */
package largefiles.listeners;

import android.view.View;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import app.ui.dialog.RepairDialog;

public final class LargeFilesClickListener implements View.OnClickListener {

    public final int action;
    public final LargeFilesPage page;

    public LargeFilesClickListener(LargeFilesPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                page.onBackPressed();
                break;
            default: {
                RepairDialog dialog = new RepairDialog(page);
                // Title, message and button texts all come from string resources by numeric id.
                dialog.setTitle(2131886394);
                dialog.setMessage(dialog.getContext().getString(2131886396));
                dialog.setCancelable(true);
                dialog.setNegativeButton(2131886313, new DismissDialogAction(dialog));
                dialog.setPositiveButton(2131886393, new StartScanAction(page, dialog));
                dialog.show();
                // Stored after show, so the page can reach the open dialog later, for example when
                // finishing the delete.
                page.cleanDialog = dialog;
                break;
            }
        }
    }
}
