/*
 * Kotlin no-argument function that holds an ActionDialog and, when invoked, opens JunkCleanerPage
 * through launchDefault from the dialog's activity with AppState.DIALOG, then returns Unit.
 */
package app.actions;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class JunkCleanAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    public JunkCleanAction(ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        JunkCleanerPage.Launcher.launchDefault(JunkCleanerPage.Companion, dialog.activity, AppState.DIALOG, false, false, false, 24);

        return Unit.INSTANCE;
    }
}
