/*
 * Binds a callback that takes a PromptManager to a fixed manager, so it fits a no-argument
 * Function0 slot. runWithCallbacks builds it with itself, and dispatchByState runs it for
 * FEATURED.
 */
package app.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopedActionAdapter extends Lambda implements Function0 {
    public final Function1<PromptManager, Unit> block;
    public final PromptManager manager;

    @Override
    public final Object invoke() {
        this.block.invoke(this.manager);
        return Unit.INSTANCE;
    }

    public ScopedActionAdapter(Function1<? super PromptManager, Unit> block, PromptManager manager) {
        super(0);
        this.block = (Function1<PromptManager, Unit>) block;
        this.manager = manager;
    }
}
