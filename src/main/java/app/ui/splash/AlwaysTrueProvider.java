/*
 * Zero-argument callback that always returns Boolean.TRUE; it holds no state, so the shared
 * INSTANCE serves every caller.
 */
package app.ui.splash;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
