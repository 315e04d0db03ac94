/*
 * Returns a boxed 100L, the shorter of the two durations SplashProgressTask chooses between
 * through chooseBySource.
 */
package app.ui.splash;

import kotlin.jvm.internal.Lambda;

public final class ShortDelayProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShortDelayProvider INSTANCE = new ShortDelayProvider();

    public ShortDelayProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 100L;
    }
}
