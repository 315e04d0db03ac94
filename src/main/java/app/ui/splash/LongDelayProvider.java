/*
 * Returns a boxed 2000L. SplashProgressTask passes it, together with ShortDelayProvider, to
 * chooseBySource and uses the result as milliseconds.
 */
package app.ui.splash;

import kotlin.jvm.internal.Lambda;

public final class LongDelayProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final LongDelayProvider INSTANCE = new LongDelayProvider();

    public LongDelayProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 2000L;
    }
}
