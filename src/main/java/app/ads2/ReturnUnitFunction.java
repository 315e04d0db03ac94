package app.ads2;

import app.core.types.Unit;
import app.runtime.functions.NoArgFunction;
import app.runtime.lambdas.ContinuationImpl;

public final class ReturnUnitFunction extends ContinuationImpl implements NoArgFunction {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

    public ReturnUnitFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
