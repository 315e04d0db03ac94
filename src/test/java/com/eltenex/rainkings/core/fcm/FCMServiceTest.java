package com.eltenex.rainkings.core.fcm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import event.EventImpl;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    // A push intent with the service's action is logged as an event; any other intent is not. The action is hidden
    // and comes out "", so the push intent here carries "".
    @Test
    public void pushIntentIsLoggedAndOthersAreNot() throws Exception {
        EventImpl events = EventImpl.instance;
        int before;
        do {
            before = events.pendingCount.get();
            Thread.sleep(200);
        } while (before != events.pendingCount.get());

        Robolectric.buildService(FCMService.class, new Intent("other")).create().startCommand(0, 1);
        assertEquals(before, events.pendingCount.get());
        Robolectric.buildService(FCMService.class, new Intent("")).create().startCommand(0, 2);
        assertEquals(before + 1, events.pendingCount.get());
    }
}
