/*
 * Kotlin no-argument function that puts the dialog into a warning state: its own icon background,
 * a different primary button label and a plain string-resource title with no formatting or
 * styling. Each of the three binding accesses is checked and throws if the dialog's onCreate has
 * not stored the binding.
 */
package app.actions;

import app.binding.DualButtonBarBinding;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowWarningAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    public ShowWarningAction(ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        DualButtonBarBinding dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.iconView.setBackgroundResource(2131231251);

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.primaryButton.setText(2131886701);

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        // A fixed resource with no format arguments, set as plain text, so it replaces any styled
        // title left by another action.
        String message = dialog.activity.getString(2131886697);
        dialogBinding.titleText.setText(message);

        return Unit.INSTANCE;
    }
}
