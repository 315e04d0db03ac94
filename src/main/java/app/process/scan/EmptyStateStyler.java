/*
 * Deferred UI action that sets the header message of a compress layout binding to a fixed string
 * resource at 21sp. It holds the binding and does nothing until it is invoked.
 */
package app.process.scan;

import app.binding.CompressLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptyStateStyler extends Lambda implements Function0 {
    public final CompressLayoutBinding binding;

    public EmptyStateStyler(CompressLayoutBinding compresslayoutbinding) {
        super(0);
        binding = compresslayoutbinding;
    }

    @Override
    public final Object invoke() {
        binding.message.setText(0x7f120272);
        binding.message.setTextSize(2, 21F);
        return Unit.INSTANCE;
    }
}
