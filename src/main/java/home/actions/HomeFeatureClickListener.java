/*
 * Handles taps on the home page's feature entries, choosing what to do from the action index fixed
 * at construction. Each branch first logs one analytics event under a decoded name with no
 * parameter map, then opens its target screen from the held HomePage. Most branches start an
 * activity directly. The junk cleaner goes through its own launcher. The Wi-Fi scan opens only
 * when the active network is Wi-Fi, and a toast is shown otherwise.
 */
package home.actions;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;
import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;
import com.eltenex.rainkings.ui.home.HomePage;
import com.eltenex.rainkings.ui.home.settings.HomeSettingsPage;

import analytics.events.Analytics;

import strings.StringDecoder;

import app.ui.ToastHelper;

import state.AppState;

public final class HomeFeatureClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 4 map to fixed destinations, and any other value,
     * negative or larger, falls to the default speaker-cleaner branch.
     */
    public final int action;
    /**
     * The activity used both as the Intent context and to start the target screen.
     */
    public final HomePage page;

    public HomeFeatureClickListener(HomePage page, int action) {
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
                JunkCleanerPage.Launcher launcher = JunkCleanerPage.Companion;
                // The junk cleaner is opened through its launcher helper with HOME as the source
                // state. The remaining flags and the trailing number are passed through unchanged.
                JunkCleanerPage.Launcher.launchDefault(launcher, activity, AppState.HOME, false, false, false, 24);
                break;
            }
            case 1: {
                HomePage activity = this.page;
                int i2 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                // Settings, battery info and large files open with a plain Intent and carry no
                // extras.
                activity.startActivity(new Intent(activity, HomeSettingsPage.class));
                break;
            }
            case 2: {
                HomePage activity = this.page;
                int i3 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                activity.startActivity(new Intent(activity, BatteryInfoResultPage.class));
                break;
            }
            case 3: {
                HomePage activity = this.page;
                int i4 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                // The system service lookup may yield null. Both null checks then collapse to type
                // -1, so a missing manager or no active network counts as not Wi-Fi.
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(""));
                NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                // Network type 1 is Wi-Fi
                boolean isWifi = 1 == (activeNetworkInfo != null ? activeNetworkInfo.getType() : -1);
                if (isWifi) {
                    HomePage homePage = activity;
                    Intent intent = new Intent(activity, WiFiScanPage.class);
                    // The scan page receives one boolean extra, set to false, under a decoded key.
                    intent.putExtra(StringDecoder.decode(""), false);
                    homePage.startActivity(intent);
                } else {
                    // On mobile data or with no connection, the scan page is not opened and a
                    // string-resource toast is shown instead.
                    ToastHelper.INSTANCE.showResToast(2131886599, 80.0f);
                }
                break;
            }
            case 4: {
                HomePage activity = this.page;
                int i5 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                activity.startActivity(new Intent(activity, LargeFilesPage.class));
                break;
            }
            // Catches action 5 and any other value not listed above.
            default: {
                HomePage activity = this.page;
                int i6 = HomePage.ZERO;
                Analytics.Companion companion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                HomePage homePage2 = activity;
                AppState appState = AppState.HOME;
                Intent intent2 = new Intent(activity, SpeakerCleanerPage.class);
                // Besides the HOME source state, the speaker cleaner gets a false flag. Both keys
                // are decoded at call time.
                intent2.putExtra(StringDecoder.decode(""), appState);
                intent2.putExtra(StringDecoder.decode(""), false);
                homePage2.startActivity(intent2);
                break;
            }
        }
    }
}
