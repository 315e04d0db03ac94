/*
 * Zero-argument function object whose invoke returns the AppProcessPage class itself, not an
 * instance; callers can share the single static instance.
 */
package app.notify.ui;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppProcessClassSupplier extends Lambda implements Function0 {

    public static final AppProcessClassSupplier instance = new AppProcessClassSupplier();

    public AppProcessClassSupplier() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppProcessPage.class;
    }
}
