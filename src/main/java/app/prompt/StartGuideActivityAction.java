/*
 * Deferred action that opens the guide page from the Intent it holds, choosing the launch route by
 * platform level.
 */
package app.prompt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import launcher.ActivityLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class StartGuideActivityAction extends Lambda implements Function0 {
    public final GuideManager manager;
    public final Intent intent;

    public StartGuideActivityAction(final GuideManager manager, final Intent intent) {
        super(0);
        this.manager = manager;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // From API 29 the launch goes through ActivityLauncher; older levels call startActivity on
        // the manager's context directly.
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityLauncher.launch(this.manager.context, this.intent);
            unit = Unit.INSTANCE;
        }
        else {
            final Context context = this.manager.context;
            if (context != null) {
                context.startActivity(this.intent);
                unit = Unit.INSTANCE;
            }
            else {
                // With no context nothing starts, and null is returned in place of Unit.
                unit = null;
            }
        }
        return unit;
    }
}
