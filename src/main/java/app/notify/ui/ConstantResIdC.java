/*
 * Returns a fixed integer from invoke, the same number ResStringSupplierG passes to getString, via
 * a shared instance.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantResIdC extends Lambda implements Function0 {

    public static final ConstantResIdC instance = new ConstantResIdC();

    public ConstantResIdC() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 2131886447;
    }
}
