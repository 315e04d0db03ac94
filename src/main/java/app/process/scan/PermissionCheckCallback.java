/*
 * Callback receiving a boolean result. On true, it logs an analytics event under the page's key Y
 * with parameters built from the target name. On false, it clears the page's ready flag and then
 * either records and hides the page at once or shows an ad first, depending on InstallerLookup's
 * flag.
 */
package app.process.scan;

import analytics.events.Analytics;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import app.install.InstallerLookup;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PermissionCheckCallback extends Lambda implements Function1 {
    public final AppProcessPage page;

    public PermissionCheckCallback(AppProcessPage appprocesspage) {
        super(1);
        page = appprocesspage;
    }

    @Override
    public final Object invoke(Object obj) {
        Analytics analytics;
        String s;
        Object obj2;
        if (((Boolean) obj).booleanValue())
        {
            Analytics.Companion companion = Analytics.companion;
            analytics = Analytics.instance;
            s = page.getKeyY();
            obj = page;
            obj2 = page.getTargetName();
            Analytics.logEventWithMapCopy(analytics, s, ((AppProcessPage) (obj)).buildParams(((String) (obj2))));
        } else
        {
            page.ready = false;
            InstallerLookup.Companion companion = InstallerLookup.companion;
            // When the lookup flag is true, the ad is skipped. Both branches end in trackOnce
            // followed by hideAndRecord, the second through ScanRetryReference after the ad.
            if (InstallerLookup.instance.getFalse())
            {
                AppProcessPage appprocesspage = page;
                appprocesspage.trackOnce();
                appprocesspage.hideAndRecord();
            } else
            {
                AppProcessPage appprocesspage = page;
                appprocesspage.showAdThen(new ScanRetryReference(appprocesspage));
            }
        }
        return Unit.INSTANCE;
    }
}
