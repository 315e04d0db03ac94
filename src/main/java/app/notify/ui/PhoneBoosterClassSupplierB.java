/*
 * Returns the PhoneBoosterPage Class object from a no-argument invoke, with one reusable instance
 * in a static field; the result matches PhoneBoosterClassSupplier.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneBoosterClassSupplierB extends Lambda implements Function0 {

    public static final PhoneBoosterClassSupplierB instance = new PhoneBoosterClassSupplierB();

    public PhoneBoosterClassSupplierB() {
        // The arity given to Lambda is 0, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return PhoneBoosterPage.class;
    }
}
