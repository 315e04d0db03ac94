/*
 * Handles taps on the home page's menu entries, choosing the destination from the action index
 * given at construction. Most branches log one analytics event under a decoded name and then start
 * a screen with the held HomePage as context. Case 2 logs nothing and instead replays a click on
 * the page's clean animation view. Case 5 picks between the notification permission screen and the
 * notification cleaner based on whether listener access is already granted.
 */
package home.actions;

import android.content.Intent;
import android.view.View;

import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.basepage.permission.NotificationPermissionPage;
import com.eltenex.rainkings.ui.basepage.permission.PermissionManagerPage;
import com.eltenex.rainkings.ui.functions.base.appmanager.AppManagerPage;
import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;
import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;
import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;
import com.eltenex.rainkings.ui.functions.core.compress.permission.ProxyPermissionPage;
import com.eltenex.rainkings.ui.home.HomePage;

import analytics.events.Analytics;

import app.binding.HomePageBinding;

import strings.StringDecoder;

import events.EventType;

import state.AppState;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import androidx.core.app.NotificationManagerCompat;

public final class HomeMenuClickListener implements View.OnClickListener {

    public final HomePage page;
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own branches, and any other value
     * opens the compress permission flow.
     */
    public final int action;

    public HomeMenuClickListener(HomePage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                HomePage activity = this.page;
                int i = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                AppState appState = AppState.HOME;
                HomePage homePage = this.page;
                Intent intent = new Intent(homePage, VirusScanPage.class);
                // The virus scan page gets a false flag and the HOME source state, under
                // separately decoded keys.
                intent.putExtra(StringDecoder.decode(""), false);
                intent.putExtra(StringDecoder.decode(""), appState);
                homePage.startActivity(intent);
                break;
            }
            case 1: {
                HomePage activity = this.page;
                int i2 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                activity.startActivity(new Intent(activity, PermissionManagerPage.class));
                break;
            }
            case 2: {
                HomePage activity = this.page;
                int i3 = HomePage.ZERO;
                ((HomePageBinding) activity.getBinding()).cleanAnimationView.performClick();
                break;
            }
            case 3: {
                HomePage activity = this.page;
                int i4 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                activity.startActivity(new Intent(activity, AppProcessPage.class));
                break;
            }
            case 4: {
                HomePage activity = this.page;
                int i5 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                activity.startActivity(new Intent(activity, AppManagerPage.class));
                break;
            }
            case 5: {
                HomePage activity = this.page;
                int i6 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                // Lists the packages the user has granted notification listener access, read
                // through the application-wide context rather than the activity.
                Set<String> notificationListeners = NotificationManagerCompat.getEnabledListenerPackages(ElteNexApp.holder.getApplication());
                // Access counts as missing when the set is null, empty, or lacks the decoded
                // package name. For example, a set holding only other apps' packages gives true
                // and leads to the permission page.
                boolean missingAccess = (notificationListeners == null || ((HashSet) notificationListeners).isEmpty()) || !((HashSet) notificationListeners).contains(StringDecoder.decode(""));
                if (missingAccess) {
                    HomePage homePage2 = this.page;
                    Objects.requireNonNull(NotificationPermissionPage.companion);
                    // Without access, the user is sent to grant it first. The cleaner itself opens
                    // only on the else branch.
                    homePage2.startActivity(new Intent(homePage2, NotificationPermissionPage.class));
                } else {
                    HomePage homePage3 = this.page;
                    Objects.requireNonNull(NotificationClearPage.Companion);
                    homePage3.startActivity(new Intent(homePage3, NotificationClearPage.class));
                }
                break;
            }
            default: {
                HomePage activity = this.page;
                int i7 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                ProxyPermissionPage.Launcher launcher = ProxyPermissionPage.LAUNCHER;
                // The permission page is started for the COMPRESS event type from HOME. The two
                // false flags and the trailing number are forwarded unchanged.
                ProxyPermissionPage.Launcher.start(this.page, EventType.COMPRESS, AppState.HOME, false, false, 24);
                break;
            }
        }
    }
}
