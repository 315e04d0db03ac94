package welcomeflow;

import app.ui.splash.ShortDelayProvider;

import kotlin.jvm.functions.Function0;

/** Welcome progress duration when an ad is cached (or offline) and the placements differ: the splash's short delay. */
public final class DefaultDuration {
    public static final Function0<Long> INSTANCE = ShortDelayProvider.INSTANCE;
}
