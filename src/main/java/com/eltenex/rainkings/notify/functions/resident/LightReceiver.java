/*
 * Handles the torch button broadcast from the notification. It flips the torch through the
 * TorchController singleton and logs an analytics event with one decoded key/value pair. It then
 * re-shows the notification with both layouts, so the toggle view picks up the new torchOn value.
 */
package com.eltenex.rainkings.notify.functions.resident;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.events.Analytics;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationHelper;

import strings.StringDecoder;
import kotlin.collections.MapsKt;

public final class LightReceiver extends BroadcastReceiver {
    public static final String lightAction = StringDecoder.decode("");

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context, a null intent or a different action returns before any side effect.
        if (context == null || !Intrinsics.areEqual(lightAction, intent != null ? intent.getAction() : null))
            return;
        TorchController.instance.toggleTorch(context);
        Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))}), null);
        // The rebuild runs after toggleTorch returns, so the updated torchOn value is read.
        NotificationHelper.INSTANCE.showAlert(context, new LightNotificationAlt(context), new LightNotification(context), false);
    }
}
