/*
 * Deferred UI action that hides the hint view (visibility 8 is View.GONE), then sets the message
 * to a fixed string resource at 18sp. It runs only when invoked, using the binding captured at
 * construction.
 */
package app.process.scan;

import app.binding.CompressLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LoadingFailedStyler extends Lambda implements Function0 {
    public final CompressLayoutBinding binding;

    public LoadingFailedStyler(CompressLayoutBinding compresslayoutbinding) {
        super(0);
        binding = compresslayoutbinding;
    }

    @Override
    public final Object invoke() {
        binding.hint.setVisibility(8);
        binding.message.setText(0x7f12012a);
        binding.message.setTextSize(2, 18F);
        return Unit.INSTANCE;
    }
}
