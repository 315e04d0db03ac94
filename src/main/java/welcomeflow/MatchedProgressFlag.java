package welcomeflow;

import app.ui.splash.AlwaysTrueProvider;

import kotlin.jvm.functions.Function0;

/** Whether the welcome progress writes its percentage, when the placements match: yes. */
public final class MatchedProgressFlag {
    public static final Function0<Boolean> INSTANCE = AlwaysTrueProvider.INSTANCE;
}
