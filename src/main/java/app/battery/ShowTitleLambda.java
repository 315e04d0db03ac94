/*
 * Sets the compress layout's message to a fixed string resource at 21 sp when invoked; unlike
 * HideProgressLambda, it leaves the hint view's visibility untouched.
 */
package app.battery;

import app.binding.CompressLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTitleLambda extends Lambda implements Function0 {
    public final CompressLayoutBinding binding;

    public ShowTitleLambda(final CompressLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.message.setText(2131886179);
        binding.message.setTextSize(2, 21.0f);
        return Unit.INSTANCE;
    }
}
