/*
 * Kotlin no-argument function that switches the dialog to a result state. It sets a new icon
 * background and primary button text, then builds a title from the device's memory usage text,
 * which is wrapped in two string resources and styled bold in the color passed as score. Each step
 * rereads dialog.binding and throws if onCreate has not stored it yet.
 */
package app.actions;

import android.content.Context;

import app.binding.DualButtonBarBinding;

import app.ui.StyledText;

import cleaner.DeviceStats;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowResultAction extends Lambda implements Function0 {

    public final ActionDialog dialog;

    /**
     * Int handed to the text builder as the foreground color, not used as a number.
     */
    public final int score;

    public ShowResultAction(ActionDialog dialog, int score) {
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

        dialogBinding.iconView.setBackgroundResource(2131231250);

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.primaryButton.setText(2131886298);

        Context context = dialog.activity;

        // The memory usage text from DeviceStats is the only format argument of the first
        // resource, and that result is then the only argument of the second. The usage text
        // therefore sits nested two levels deep in the title.
        String usedText = DeviceStats.instance.getMemoryUsageText(context);

        Object[] wrappedArgs = {usedText};

        String formattedUsed = context.getString(2131886654, wrappedArgs);

        Object[] watchArgs = {formattedUsed};
        String finalFormat = context.getString(2131886431, watchArgs);

        // The builder receives the full title and its embedded usage part; bold and the score
        // color are applied through it before spannable is read.
        StyledText.Builder builder = new StyledText.Builder(finalFormat, formattedUsed);

        builder.bold();
        builder.foregroundColor(score);

        StyledText styledText = builder.spannable;

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        // The title is set last, so if a string lookup above throws, the icon and button have
        // already changed.
        dialogBinding.titleText.setText(styledText);

        return Unit.INSTANCE;
    }
}
