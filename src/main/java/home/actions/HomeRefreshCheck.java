/*
 * Decides whether the home page's clean tip should show, by comparing the current time with a
 * stored last-refresh timestamp. It then passes that decision to a fresh HomeStatusUpdater for the
 * same page.
 */
package home.actions;

import com.facebook.appevents.h_2;
import com.eltenex.rainkings.ui.home.HomePage;

import preferences.Prefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class HomeRefreshCheck extends Lambda implements Function0 {

    public final HomePage page;

    public HomeRefreshCheck(HomePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public Object invoke() {
        Function1 statusUpdater = new HomeStatusUpdater(this.page);
        String key = h_2.o();
        // A missing entry reads as 0, so the elapsed time is huge and the tip is shown. For
        // example, a value stored 600000 ms ago is below 900000, so the updater is passed false.
        long lastRefresh = ((Number) Prefs.accessor.get(key, 0L)).longValue();
        // Refresh at most every 15 minutes
        boolean needsUpdate = System.currentTimeMillis() - lastRefresh >= 900000L;
        if (needsUpdate) {
            statusUpdater.invoke(true);
        } else {
            statusUpdater.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
