/*
 * Wraps a no-argument Unit callback as a Function0 that runs it and returns Unit.INSTANCE;
 * dispatchByState runs it for FIFTH.
 */
package app.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FifthActionAdapter extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public FifthActionAdapter(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
