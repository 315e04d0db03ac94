/*
 * Kotlin no-argument function that holds an ActionDialog and, when invoked, starts
 * PhoneBoosterPage through its launcher from the dialog's activity with AppState.DIALOG, then
 * returns Unit.
 */
package app.actions;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class BoosterAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    public BoosterAction(ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        PhoneBoosterPage.Launcher.start(PhoneBoosterPage.launcher, dialog.activity, AppState.DIALOG, false, false, 24);

        return Unit.INSTANCE;
    }
}
