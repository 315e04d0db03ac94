package app.battery;

import android.content.DialogInterface;

import java.util.Objects;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final RunningAppsReader dialog;

    public DialogDismissListener(final RunningAppsReader dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    	Objects.requireNonNull(dialog);
    }
}
