/*
 * Returns a fixed integer from invoke, the same number that AppStringSupplier passes to getString,
 * via a shared instance.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantResIdB extends Lambda implements Function0 {

    public static final ConstantResIdB instance = new ConstantResIdB();

    public ConstantResIdB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 2131886904;
    }
}
