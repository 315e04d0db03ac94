/*
 * One-argument function that ignores its Boolean and returns Unit, serving as LottieHelper's
 * default running-state callback; a null argument throws during unboxing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class BooleanConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer();

    public BooleanConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
