package com.eltenex.rainkings.notify.functions.resident;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.events.Analytics;

import gg.f_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationHelper;

import strings.StringDecoder;

public final class LightReceiver extends BroadcastReceiver {
    public static final String lightAction = StringDecoder.decode("");

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || !Intrinsics.areEqual(lightAction, intent != null ? intent.getAction() : null))
            return;
        TorchController.instance.toggleTorch(context);
        Analytics.instance.logBrand(StringDecoder.decode(""), f_2.R(new Pair[]{new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""))}), null);
        NotificationHelper.instance.showAlert(context, new LightNotificationAlt(context), new LightNotification(context), false);
    }
}
