/*
 * Adapts a ModeWarningDialog action into a no-argument function that first dismisses the dialog
 * and then runs the wrapped callback. The callback therefore always runs after the dismissal
 * request, and a callback that throws still leaves the dialog dismissed.
 */
package app.battery;

import batterymode.ModeWarningDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissThenLambda extends Lambda implements Function0 {
    public final ModeWarningDialog dialog;
    public final Function0<Unit> callback;

    public DismissThenLambda(final ModeWarningDialog dialog, final Function0<Unit> callback) {
        super(0);
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
