/*
 * Robolectric tests for GuideManager. They cover which guide type it picks and when, how a forced
 * push opens GuidePage, how the candidate types follow the stored settings switches, and which
 * feature page a guide notification's views open. Suspending calls go through runOnWorker, which
 * blocks a separate thread on runBlocking and rethrows that thread's failure on the test thread.
 * The @Before opens every gate: no activity in front, GuidePage not resumed, and all three
 * Settings2 switches on. Tests then close one gate at a time.
 */
package app.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;
import com.eltenex.rainkings.notify.functions.resident.ResidentNotificationTest;
import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.facebook.appevents.h_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.AppLifecycleTracker;
import app.notification.RemoteNotification;
import app.notify.ui.BatteryNotificationBuilder;
import app.notify.ui.NotifyModel;
import events.EventType;
import notifications.Settings2;
import preferences.Prefs;

@RunWith(RobolectricTestRunner.class)
public class GuideManagerTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void switchesOn() {
        AppLifecycleTracker.activeCount = 0;
        GuidePage.resumed = false;
        Settings2.instance.firstGroupPrimary = true;
        Settings2.instance.firstGroupSecondary = true;
        Settings2.instance.secondGroupEnabled = true;
    }

    // The guide's counters, dates and last type share one hidden prefs key ("") under different types, and reading
    // one back as another throws; these flows run with the prefs store detached (Prefs then hands out the defaults).
    private void detachPrefs() {
        Prefs.prefs = null;
        Prefs.editor = null;
    }

    /**
     * Runs the suspend block on its own thread and waits at most 10 seconds for it. Any Throwable
     * from the block, including a failed assertion, is stored and rethrown here as an
     * AssertionError, so it fails the test.
     */
    private void runOnWorker(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        worker.start();
        worker.join(10000);
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }

    // The timer's guide check (CleanerTimer.scanJunk): the type it picks once every gate is open.
    private EventType guideCheck() throws Exception {
        // Uses a new manager for each check, so currentType reflects only this run. The tests read
        // a null type as "no guide picked".
        GuideManager manager = new GuideManager(app);
        runOnWorker((scope, continuation) -> GuideManager.checkFunctionAlert(manager, new FunctionAlertCheckLambda(manager, null), continuation));
        return manager.currentType;
    }

    @Test
    public void guideCheckPicksAGuideOnlyWithItsGatesOpen() throws Exception {
        detachPrefs();
        assertNotNull(guideCheck());

        // One active activity means the app is in front, and then no guide is picked.
        AppLifecycleTracker.activeCount = 1;
        assertNull(guideCheck());

        AppLifecycleTracker.activeCount = 0;
        // With one Settings2 switch off, the check also picks nothing, even with the app in the
        // background.
        Settings2.instance.firstGroupSecondary = false;
        assertNull(guideCheck());
    }

    @Test
    public void forcedGuideOpensThePopUpPage() throws Exception {
        detachPrefs();
        GuideManager manager = new GuideManager(app);
        // The type is set by hand, so push does not depend on selectGuideType. The true argument
        // makes push open the pop-up page.
        manager.currentType = EventType.BATTERY;
        runOnWorker((scope, continuation) -> GuideManager.push(manager, true, continuation));

        // The pop-up is started from the application, so its intent is read through the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidePage.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void guideTypesFollowTheSettingsSwitches() throws Exception {
        // Clears the shared guide key, then turns off three switches, leaving BOOST as the only
        // candidate.
        Prefs.accessor.remove("");
        Prefs.accessor.put(h_2.n(), false);
        Prefs.accessor.put(h_2.r(), false);
        Prefs.accessor.put(h_2.f(), false);
        GuideManager manager = new GuideManager(app);
        // Candidates are already filled when the constructor returns. Switches changed later
        // therefore need a new manager, as the last check shows.
        assertEquals(Arrays.asList(EventType.BOOST), manager.candidates);
        manager.selectGuideType();
        assertEquals(EventType.BOOST, manager.currentType);

        // Turning off the remaining switch leaves no candidates at all.
        Prefs.accessor.put(h_2.h(), false);
        assertTrue(new GuideManager(app).candidates.isEmpty());
    }

    // The page a guide notification's views open. RemoteNotification.initViews names the package with a hidden
    // string, which RemoteViews refuses, so the views are made here under the app's package.
    private String opens(RemoteNotification notification) {
        // The views are replaced before updateViews fills them, so each view's click PendingIntent
        // can be read back by id.
        notification.remoteViews = new RemoteViews(app.getPackageName(), notification.getLayoutRes());
        notification.updateViews();
        PendingIntent open = ResidentNotificationTest.clicks(notification.getRemoteViews()).get(R.id.btn_boost);
        if (!shadowOf(open).isActivityIntent()) {
            // remote timeout not 0: the button is off and the card opens the page
            open = ResidentNotificationTest.clicks(notification.getRemoteViews()).get(R.id.icon_an);
        }
        // The page's class name is read from the intent saved inside the chosen PendingIntent.
        return shadowOf(open).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void guideNotificationViewsOpenTheGuidedFeature() {
        detachPrefs();
        // Both notification classes send CLEAN to JunkCleanerPage, and NotifyModel sends BOOST to
        // AppProcessPage.
        assertEquals(JunkCleanerPage.class.getName(), opens(new BatteryNotificationBuilder(app, EventType.CLEAN, 3L, 0, false)));
        assertEquals(JunkCleanerPage.class.getName(), opens(new NotifyModel(app, EventType.CLEAN, 3L, 0, false)));
        assertEquals(AppProcessPage.class.getName(), opens(new NotifyModel(app, EventType.BOOST, 3L, 5, false)));
    }
}
