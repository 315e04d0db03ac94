/*
 * Runs one tick of CleanerTimer under Robolectric and checks that the resident notification it
 * posts is ongoing and uses the big resident layout. The suspend call is driven by runBlocking on
 * a worker thread while the test thread keeps draining the main looper, so anything the tick posts
 * to the main thread runs while the tick is still in progress.
 */
package timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.notify.functions.resident.ResidentNotificationTest;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanerTimerTest {

    // One tick of the minute timer posts the resident notification again (on the main thread) and runs the guide check.
    @Test
    public void timerTickRefreshesTheResidentNotification() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Clears earlier notifications first, so the lookup below can only find what this tick
        // posts.
        ResidentNotificationTest.postedTo().cancelAll();
        ResidentNotificationTest.letHiddenPackageNameResolve();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread tick = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> CleanerTimer.doTimerThings(CleanerTimer.instance, context, continuation));
            } catch (Throwable t) {
                // Keeps the worker's failure so the assertion below reports it on the test thread.
                failure.set(t);
            }
        });
        tick.start();
        while (tick.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            tick.join(10);
        }
        // A last drain runs anything posted just before the worker ended.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(failure.get());
        Notification resident = shadowOf(ResidentNotificationTest.postedTo()).getNotification(4432);
        assertNotNull(resident);
        assertTrue((resident.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notification_resident_big, resident.bigContentView.getLayoutId());
    }
}
