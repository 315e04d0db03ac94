/*
 * Robolectric tests of the analytics event pipeline. An event logged through Analytics raises
 * EventImpl's pendingCount and goes onto a queue that a consumer drains; the fiftieth pending
 * event sets uploadStarted, and names in StringListCache's list are not counted. Both tests share
 * the process-wide EventImpl.instance, so each first waits for the count to stop changing and then
 * resets the counters it reads.
 */
package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.events.Analytics;
import app.attribution.StringListCache;

@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {

    /**
     * Polls up to 100 times at 20 ms, about 2 s, and returns quietly on timeout, so the assertion
     * that follows reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    // Lets the 15-minute timer log its start-up events before a test counts.
    private static void settle() throws InterruptedException {
        // Samples pendingCount 200 ms apart and stops once two samples match; a pause shorter than
        // that between start-up events is not told apart from the end.
        int before;
        do {
            before = EventImpl.instance.pendingCount.get();
            Thread.sleep(200);
        } while (before != EventImpl.instance.pendingCount.get());
    }

    // A page's event goes onto the queue the consumer drains; the 50th pending event starts an upload.
    @Test
    public void loggedEventsAreQueuedAndTheFiftiethStartsAnUpload() throws Exception {
        EventImpl events = EventImpl.instance;
        settle();
        // Reset after settling so counting starts from zero, and uploadStarted is cleared so a
        // start caused by earlier events can't pass the test.
        events.pendingCount.set(0);
        events.uploadStarted.set(false);

        Analytics.logEventWithMapCopy(Analytics.instance, "page_open", null);
        // Checked with no wait, so the count must be raised on the calling thread before the log
        // call returns.
        assertEquals(1, events.pendingCount.get());
        waitFor(events.queue::isEmpty);
        assertTrue("the consumer takes the event off the queue", events.queue.isEmpty());
        assertFalse(events.uploadStarted.get());

        // Starts at 1: forty-nine more events, for fifty since the reset.
        for (int i = 1; i < 50; i++) {
            Analytics.instance.logEventWithUserProps("page_open", null, null);
        }
        waitFor(events.uploadStarted::get);
        assertTrue("the 50th event starts the upload job (pending " + events.pendingCount.get() + ")", events.uploadStarted.get());
    }

    // Names on the remote blacklist are dropped before they are queued.
    @Test
    public void blacklistedEventsAreDropped() throws Exception {
        EventImpl events = EventImpl.instance;
        settle();
        events.pendingCount.set(0);
        StringListCache.instance.parseStringArray("[\"noisy_event\"]");

        Analytics.instance.logEventWithUserProps("noisy_event", null, null);
        // The dropped name is never counted, so the count is still 0 right after the call, with no
        // wait needed.
        assertEquals(0, events.pendingCount.get());
        Analytics.instance.logEventWithUserProps("kept_event", null, null);
        assertEquals(1, events.pendingCount.get());
    }
}
