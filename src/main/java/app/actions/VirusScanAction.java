/*
 * Kotlin no-argument function that holds an ActionDialog and, when invoked, starts VirusScanPage
 * from the dialog's activity with AppState.DIALOG, then returns Unit.
 */
package app.actions;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class VirusScanAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    public VirusScanAction(ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        VirusScanPage.Companion.start(dialog.activity, AppState.DIALOG, false, false, false, 24);

        return Unit.INSTANCE;
    }
}
