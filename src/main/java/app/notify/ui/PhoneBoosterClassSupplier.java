/*
 * Zero-argument function object whose invoke returns the PhoneBoosterPage Class object, not an
 * instance, through a shared static instance.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneBoosterClassSupplier extends Lambda implements Function0 {

    public static final PhoneBoosterClassSupplier instance = new PhoneBoosterClassSupplier();

    public PhoneBoosterClassSupplier() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return PhoneBoosterPage.class;
    }
}
