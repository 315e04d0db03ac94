package welcomeflow;

import app.ui.splash.LongDelayProvider;

import kotlin.jvm.functions.Function0;

/** Welcome progress duration when an ad is cached (or offline) and the placements match: the splash's long delay. */
public final class MatchedDuration {
    public static final Function0<Long> INSTANCE = LongDelayProvider.INSTANCE;
}
