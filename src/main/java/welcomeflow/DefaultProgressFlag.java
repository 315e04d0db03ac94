package welcomeflow;

import app.ui.splash.AlwaysFalseProvider;

import kotlin.jvm.functions.Function0;

/** Whether the welcome progress writes its percentage, when the placements differ: no. */
public final class DefaultProgressFlag {
    public static final Function0<Boolean> INSTANCE = AlwaysFalseProvider.INSTANCE;
}
