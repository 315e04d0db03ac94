/*
 * Watches posted status-bar notifications and cancels each clearable one whose package is in the
 * shared NotificationFilter's selected list. The connect and disconnect callbacks toggle
 * isConnected, and onNotificationPosted does nothing until onListenerConnected has run. After
 * cancelling, it passes the package name, ticker text, post time and the filter to a
 * ClearNotificationCoroutine launched on the main dispatcher.
 */
package com.eltenex.rainkings.ui.functions.base.notification.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;


import java.util.List;
import java.util.Objects;

import notificationfilter.ClearNotificationCoroutine;
import notificationfilter.NotificationFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationMessageListenerService extends NotificationListenerService {
    /**
     * Set by onListenerConnected and cleared by onListenerDisconnected; while it is false, posted
     * notifications are ignored.
     */
    public boolean isConnected;

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        isConnected = true;
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        isConnected = false;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification notification) {
        super.onNotificationPosted(notification);
        if (!isConnected) {
            return;
        }

        NotificationFilter.Companion filterCompanion = NotificationFilter.companion;
        NotificationFilter filter = NotificationFilter.instance;
        Objects.requireNonNull(filter);
        if (notification == null) {
            return;
        }
        List<String> packages = filter.selectedPackages;
        if (packages == null || packages.isEmpty()) {
            // A missing or empty selection means nothing is cleared; nulling the local reference
            // makes the block below skip.
            notification = null;
        }
        if (notification != null) {
            List<String> selectedPackages = filter.selectedPackages;
            Intrinsics.checkNotNull(selectedPackages);
            // Notifications from selected packages are left in place if isClearable is false, for
            // example ongoing ones.
            if (selectedPackages.contains(notification.getPackageName()) &&
                    notification.isClearable()) {
                // The values below are still read from the local StatusBarNotification object
                // after the cancel call.
                this.cancelNotification(notification.getKey());
                String packageName = notification.getPackageName();
                CharSequence title = notification.getNotification().tickerText;
                long timestamp = notification.getPostTime();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearNotificationCoroutine(this, packageName, title, timestamp, filter, null));
            }
        }
    }
}
