/*
 * Robolectric tests for the notification cleaner. In the first test, a selected app's notification
 * is posted to the listener service, which cancels it. The page then lists it as a FileRecord, and
 * the clean button plays an animation that ends on ResultPage. The second test checks that the
 * header's right icon opens the settings page. Each test runs between detachPrefs and attachPrefs,
 * which swap the static Prefs fields out and back, and Lottie work runs inline.
 */
package com.eltenex.rainkings.ui.functions.base.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.functions.base.notification.service.NotificationMessageListenerService;
import com.eltenex.rainkings.ui.functions.base.notification.service.NotificationMessageListenerServiceTest;
import com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;

import app.binding.NotificationClearBinding;
import app.db.entry.FileRecord;
import notificationfilter.NotificationFilter;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class NotificationClearPageTest {
    private SharedPreferences store;
    private SharedPreferences.Editor editor;

    // Every hidden prefs key is "", read back under different types by the base page's daily flag and the ad
    // manager, so the page runs with the prefs store detached (Prefs then hands out the defaults).
    @Before
    public void detachPrefs() {
        // Runs Lottie's loading tasks on the calling thread, so an animation is ready without a
        // background executor being drained.
        LottieTask.EXECUTOR = Runnable::run;
        store = Prefs.prefs;
        editor = Prefs.editor;
        Prefs.prefs = null;
        Prefs.editor = null;
    }

    /**
     * Puts back what detachPrefs took out, so the static Prefs fields are not left null for code
     * that runs after this test.
     */
    @After
    public void attachPrefs() {
        Prefs.prefs = store;
        Prefs.editor = editor;
    }

    /**
     * setup() drives the activity through create, start and resume. Marking the window's app
     * visibility true lets the page's animations start.
     */
    private static NotificationClearPage open() {
        NotificationClearPage page = Robolectric.buildActivity(NotificationClearPage.class).setup().get();
        page.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return page;
    }

    @Test
    public void notificationCancelledByTheListenerShowsUpAndCleanEndsOnTheResultPage() {
        // Set before the service connects, so the filter accepts com.example.chat when the
        // notification arrives.
        NotificationFilter.instance.selectedPackages = Arrays.asList("com.example.chat");
        NotificationClearPage page = open();
        NotificationClearBinding binding = NotificationClearPage.bindingOf(page);
        assertEquals(View.GONE, binding.button.getVisibility());

        // The listener is created but never bound by the system, so onListenerConnected is called
        // by hand before anything is posted.
        NotificationMessageListenerService service = Robolectric.buildService(NotificationMessageListenerService.class).create().get();
        service.onListenerConnected();
        StatusBarNotification chat = NotificationMessageListenerServiceTest.posted("com.example.chat", 7, false);
        // The shadow's active list must hold the notification for the service's cancel to have
        // something to remove, which the assertion below checks.
        shadowOf(service).addActiveNotification(chat);
        service.onNotificationPosted(chat);
        // Drains the main looper, through which the cancelled notification reaches the page's
        // list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, service.getActiveNotifications().length);
        assertEquals(1, page.adapter.getItemCount());
        FileRecord record = (FileRecord) page.adapter.items.get(0);
        assertEquals("com.example.chat", record.name);
        assertEquals("New message", record.type);
        // posted() sets the post time to 1000 + id, so id 7 gives 1007.
        assertEquals(1007L, record.timestamp);
        assertEquals(View.VISIBLE, binding.button.getVisibility());
        assertEquals(View.GONE, binding.emptyTip.getVisibility());

        binding.button.performClick();
        assertEquals(View.VISIBLE, binding.animationView.getVisibility());
        // Leaving is refused while the cleaning runs.
        page.onBackPressed();
        // The page is still open while the cleaning animation plays.
        assertFalse(page.isFinishing());

        // Three seconds of virtual time let the cleaning finish. The page then starts ResultPage
        // and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void gearOpensTheSettingsPage() {
        NotificationClearPage page = open();
        // The gear is the right icon of the page's header binding.
        NotificationClearPage.bindingOf(page).thumb.rightIcon.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NotificationSettingsPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
