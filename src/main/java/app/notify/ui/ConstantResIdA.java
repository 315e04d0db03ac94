/*
 * Function object whose invoke returns one fixed integer, autoboxed to Integer, through a shared
 * static instance.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantResIdA extends Lambda implements Function0 {

    public static final ConstantResIdA instance = new ConstantResIdA();

    public ConstantResIdA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 2131886699;
    }
}
