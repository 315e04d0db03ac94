/*
 * Kotlin no-argument function that puts the dialog back in its reset look by changing the icon
 * background and the primary button text through the dialog's binding.
 */
package app.actions;

import app.binding.DualButtonBarBinding;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStatusAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    public ResetStatusAction (ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {

        // The binding is reread and checked before each use; if the dialog's onCreate has not run,
        // invoke throws before changing anything.
        DualButtonBarBinding dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.iconView.setBackgroundResource(2131231249);

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        // Only the icon and the button change; the title keeps whatever an earlier action set.
        dialogBinding.primaryButton.setText(2131886328);

        return Unit.INSTANCE;
    }
}
