/*
 * When invoked, hides the compress layout's hint view and takes it out of the layout (GONE), then
 * sets the message to a fixed string resource at 18 sp.
 */
package app.battery;

import app.binding.CompressLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideProgressLambda extends Lambda implements Function0 {
    public final CompressLayoutBinding binding;

    public HideProgressLambda(final CompressLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.hint.setVisibility(8);
        binding.message.setText(2131886278);
        binding.message.setTextSize(2, 18.0f);
        return Unit.INSTANCE;
    }
}
