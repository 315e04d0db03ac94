/*
 * Callback receiving a boolean result that logs an analytics event only on true. The event uses
 * the page's key X and parameters built from the page's target name; false does nothing.
 */
package app.process.scan;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class PermissionResultHandler extends Lambda implements Function1 {
    public final AppProcessPage page;

    public PermissionResultHandler(AppProcessPage appprocesspage) {
        super(1);
        page = appprocesspage;
    }

    @Override
    public final Object invoke(Object obj) {
        Analytics analytics;
        String s;
        Object obj2;
        // The argument is cast and unboxed directly, so it must be a non-null Boolean.
        if (((Boolean) obj).booleanValue()) {
            Analytics.Companion companion = Analytics.companion;
            analytics = Analytics.instance;
            s = page.getKeyX();
            obj = page;
            obj2 = page.getTargetName();
            Analytics.logEventWithMapCopy(analytics, s, ((AppProcessPage) (obj)).buildParams(((String) (obj2))));
        }
        return Unit.INSTANCE;
    }
}
