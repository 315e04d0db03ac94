/*
 * Zero-argument callback that always returns Boolean.FALSE; it is stateless, so every caller can
 * reuse the single INSTANCE.
 */
package app.ui.splash;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
