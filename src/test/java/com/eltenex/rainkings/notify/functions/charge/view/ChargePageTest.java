/*
 * Robolectric tests for ChargePage, the charging pop-up. NotificationDispatcher.handleStatus opens
 * it when the battery status changes while no activity is in front. The page's card shows the
 * charge texts, and its action opens one of two battery pages depending on the page's charging
 * field. The @Before marks the app as in the background and sets the dispatcher's last status to
 * -1, so earlier tests do not affect which change the dispatcher sees.
 */
package com.eltenex.rainkings.notify.functions.charge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.AppLifecycleTracker;
import app.notify2.NotificationDispatcher;
import app.remoteconfig.RemoteConfigManager;

@RunWith(RobolectricTestRunner.class)
public class ChargePageTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void appInBackground() {
        AppLifecycleTracker.activeCount = 0;
        NotificationDispatcher.instance.lastStatus = -1;
    }

    // A battery status change as RebootReceiver hands it on, with the pop-up enabled.
    private Intent statusChange(int from, int to) {
        // Feeds both statuses in order, so the dispatcher sees a change from the first to the
        // second. Each call gets a real battery-changed intent at level 60 with the pop-up flag
        // set to true.
        for (int status : new int[] {from, to}) {
            Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_LEVEL, 60);
            NotificationDispatcher.instance.handleStatus(app, status, battery, true);
        }
        // getNextStartedActivity removes the intent it returns, so a later call sees only newer
        // starts. Null means nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    // The page's level and charging extras share the hidden key "" with the screen type BaseBindingActivity reads as
    // an AppState (a page started with them throws), so the page starts bare: the first card, not charging.
    private ChargePage page() {
        return Robolectric.buildActivity(ChargePage.class, new Intent(app, ChargePage.class)).setup().get();
    }

    @Test
    public void aChargeChangeOpensThePopUpUnlessTheAppIsInFront() {
        assertEquals(ChargePage.class.getName(), statusChange(3, 2).getComponent().getClassName());
        // In BatteryManager, status 3 is discharging and 2 is charging. The first call is
        // therefore plugging in and this one unplugging, and both open the page.
        assertEquals(ChargePage.class.getName(), statusChange(2, 3).getComponent().getClassName());

        // One active activity marks the app as in front, and then the same change starts nothing.
        AppLifecycleTracker.activeCount = 1;
        assertNull(statusChange(3, 2));
    }

    @Test
    public void theCardShowsTheChargeMessageAndItsActions() {
        // A bare page starts with charging false, so the card shows the charge-started text.
        ChargePage page = page();
        assertEquals(page.getString(R.string.charge_title), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page.getString(R.string.charge_started_text), ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(page.getString(R.string.charge_action), ((TextView) page.findViewById(R.id.tv_detail)).getText().toString());

        // the button takes the click when the remote timeout is 0, the whole card otherwise
        page.findViewById(RemoteConfigManager.defaults.getTimeout() == 0L ? R.id.v_click : R.id.v_icon).performClick();
        // With charging false, the action opens BatteryInfoResultPage.
        assertEquals(BatteryInfoResultPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        ChargePage charging = page();
        // Setting the field after setup is enough, because the click reads it at click time. With
        // true, the action opens BatterySaverPage.
        charging.charging = true;
        charging.findViewById(RemoteConfigManager.defaults.getTimeout() == 0L ? R.id.v_click : R.id.v_icon).performClick();
        assertEquals(BatterySaverPage.class.getName(), shadowOf(charging).getNextStartedActivity().getComponent().getClassName());

        ChargePage closed = page();
        // The close control finishes the page by itself, without opening another page.
        closed.findViewById(R.id.notify_close).performClick();
        assertTrue(closed.isFinishing());
    }
}
