/*
 * Kotlin no-argument function that switches the dialog to a summary state. It sets a new icon
 * background and primary button label, then builds a title from a cached int in AppManager,
 * formatted through two string resources and styled in the color passed as score and in bold. Each
 * binding access is checked and throws if the dialog's onCreate has not run.
 */
package app.actions;

import android.content.Context;

import app.binding.DualButtonBarBinding;

import app.ui.StyledText;

import cleaner.AppManager;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSummaryAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    /**
     * Int handed to the text builder as the foreground color.
     */
    public final int score;

    public ShowSummaryAction(ActionDialog dialog, int score) {
        super(0);
        this.dialog = dialog;
        this.score = score;
    }

    @Override
    public final Object invoke() {
        DualButtonBarBinding dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.iconView.setBackgroundResource(2131231248);

        dialogBinding = this.dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.primaryButton.setText(2131886698);

        Context activity = dialog.activity;

        // The cached int is boxed as the only format argument. For example, a value of 5 is
        // formatted into the first resource, and that string then becomes the only argument of the
        // second.
        int countText = AppManager.instance.getCachedDelay();
        Object[] countArgs = {countText};

        String formattedCount = activity.getString(2131886275, countArgs);

        Object[] wrappedArgs = {formattedCount};
        String finalFormat = activity.getString(2131886430, wrappedArgs);

        // The builder gets the full title and the embedded count part. Here color is applied
        // before bold, the reverse of ShowResultAction, and both are set before spannable is read.
        StyledText.Builder builder = new StyledText.Builder(finalFormat, formattedCount);
        builder.foregroundColor(score);
        builder.bold();

        StyledText styledText = builder.spannable;

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        // The title is written after the icon and button, so a failed string lookup leaves those
        // two already changed.
        dialogBinding.titleText.setText(styledText);

        return Unit.INSTANCE;
    }
}
