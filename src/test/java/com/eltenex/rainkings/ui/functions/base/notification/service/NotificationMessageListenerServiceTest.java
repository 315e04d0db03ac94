/*
 * Tests that the notification listener cancels a posted notification only after it has connected,
 * only for packages in NotificationFilter's selection, and only when the notification is not
 * ongoing. The static posted() helper builds the StatusBarNotification objects, and
 * NotificationClearPageTest uses it too.
 */
package com.eltenex.rainkings.ui.functions.base.notification.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

import notificationfilter.NotificationFilter;

@RunWith(RobolectricTestRunner.class)
public class NotificationMessageListenerServiceTest {

    /**
     * Builds a notification on channel "chat" with ticker "New message". The ongoing flag makes it
     * non-clearable. The post time is 1000 + id, so id 4 gives 1004, and the tag is null.
     */
    public static StatusBarNotification posted(String pkg, int id, boolean ongoing) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setTicker("New message")
                .setOngoing(ongoing)
                .build();
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, 1000L + id);
    }

    @Test
    public void onlyClearableNotificationsOfSelectedAppsAreCancelledOnceConnected() {
        // Only the chat app is selected, so the mail notification must survive.
        NotificationFilter.instance.selectedPackages = Arrays.asList("com.example.chat");
        NotificationMessageListenerService service = Robolectric.buildService(NotificationMessageListenerService.class).create().get();
        ShadowNotificationListenerService shadow = shadowOf(service);
        StatusBarNotification early = posted("com.example.chat", 1, false);
        StatusBarNotification other = posted("com.example.mail", 2, false);
        StatusBarNotification ongoing = posted("com.example.chat", 3, true);
        StatusBarNotification chat = posted("com.example.chat", 4, false);
        // All four are active before any post, so getActiveNotifications counts what the service
        // has cancelled.
        for (StatusBarNotification sbn : new StatusBarNotification[] {early, other, ongoing, chat}) {
            shadow.addActiveNotification(sbn);
        }

        // Before onListenerConnected, a post cancels nothing and all 4 stay active.
        service.onNotificationPosted(early);
        assertEquals(4, service.getActiveNotifications().length);

        // After connecting, only the chat notification with id 4 qualifies. Mail is not selected,
        // id 3 is ongoing, and id 1 is never posted again, which leaves 3.
        service.onListenerConnected();
        service.onNotificationPosted(other);
        service.onNotificationPosted(ongoing);
        service.onNotificationPosted(chat);
        StatusBarNotification[] left = service.getActiveNotifications();
        assertEquals(3, left.length);
        for (StatusBarNotification sbn : left) {
            // Keys are compared because the objects returned by the shadow need not be the same
            // instances that were posted.
            assertEquals(false, sbn.getKey().equals(chat.getKey()));
        }
    }
}
