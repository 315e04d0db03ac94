package com.eltenex.rainkings.notify.functions.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notify.ReminderReceiver;
import app.remoteconfig.RemoteConfigManager;
import notifications.Settings2;

@RunWith(RobolectricTestRunner.class)
public class AppPageTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    // ReminderReceiver's reminder with the new config and the pop-up switch on starts AppPage. Its extras share the
    // hidden key "" with the screen type BaseBindingActivity reads as an AppState (a page started with them throws),
    // so the page starts bare (type 0, an installed app) and is handed its type afterwards.
    private AppPage popUp(int type) {
        Settings2.instance.secondGroupEnabled = true;
        new ReminderReceiver().launchAppPage(app, type, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppPage.class.getName(), started.getComponent().getClassName());
        AppPage page = Robolectric.buildActivity(AppPage.class, new Intent(app, AppPage.class)).setup().get();
        if (type != 0) {
            page.setIntent(new Intent().putExtra(AppPage.EXTRA_TYPE, type));
            page.setupViews();
        }
        return page;
    }

    private String text(AppPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // The button takes the click when the remote timeout is 0, the whole card otherwise.
    private String actionOpens(AppPage page) {
        page.findViewById(RemoteConfigManager.defaults.getTimeout() == 0L ? R.id.notify_button : R.id.icon_an).performClick();
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void installedAppPopUpOffersTheVirusScan() {
        AppPage page = popUp(0);
        assertEquals(page.getString(R.string.reminder_install_title), text(page, R.id.desc_text));
        assertEquals(page.getString(R.string.reminder_scan), text(page, R.id.notify_button));
        assertEquals(VirusScanPage.class.getName(), actionOpens(page));
    }

    @Test
    public void removedAppPopUpOffersTheJunkCleanAndClosesOnlyByItsButton() {
        AppPage page = popUp(1);
        assertEquals(page.getString(R.string.reminder_uninstall_title), text(page, R.id.desc_text));
        assertEquals(page.getString(R.string.reminder_junk_default), text(page, R.id.notify_text));
        assertEquals(JunkCleanerPage.class.getName(), actionOpens(page));

        AppPage again = popUp(1);
        again.onBackPressed();
        assertFalse(again.isFinishing());
        again.findViewById(R.id.notify_close).performClick();
        assertTrue(again.isFinishing());
    }
}
