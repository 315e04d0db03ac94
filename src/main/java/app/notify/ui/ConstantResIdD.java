/*
 * Returns a fixed integer from invoke, identical to ConstantResIdB's value and AppStringSupplier's
 * lookup number, via a shared instance.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantResIdD extends Lambda implements Function0 {

    public static final ConstantResIdD instance = new ConstantResIdD();

    public ConstantResIdD() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 2131886904;
    }
}
