/*
 * Dismiss listener tied to one ModeWarningDialog; on dismiss it only checks that the dialog
 * reference is non-null, throwing NullPointerException if it was built with null.
 */
package app.battery;

import batterymode.ModeWarningDialog;
import android.content.DialogInterface;

import java.util.Objects;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ModeWarningDialog dialog;

    public DialogDismissListener(final ModeWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    	Objects.requireNonNull(dialog);
    }
}
