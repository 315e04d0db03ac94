/*
 * No-op zero-argument function returning Unit; LottieHelper.bindAnimationDefaults substitutes it
 * for the attach callback when bit 4 is set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class UnitProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
