/*
 * Builds the same custom notification as LightNotification and differs only in the layout resource
 * it returns. updateViews attaches click PendingIntents to four views: three from inherited
 * builders and one explicit broadcast to LightReceiver. It then sets a boolean property on one
 * view from TorchController.instance.torchOn. LightReceiver passes an instance of this class
 * together with LightNotification when it shows the alert.
 */
package com.eltenex.rainkings.notify.functions.resident;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import intents.PendingIntentFactory;

import app.notification.RemoteNotification;

import state.AppState;

import strings.StringDecoder;

public final class LightNotificationAlt extends RemoteNotification {
    public LightNotificationAlt(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutRes() {
        // This is the one value that differs from LightNotification, so changes to the view ids
        // must keep matching both layouts.
        return 2131558901;
    }

    @Override
    public final AppState getPayload() {
        return AppState.EXTERNAL_ENTRY;
    }

    @Override
    public final PendingIntent getClickIntent() {
        return PendingIntentFactory.instance.create(this.context, 1, new Intent());
    }

    @Override
    public final void updateViews() {
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setOnClickPendingIntent(2131362466, buildSplashIntent$default(this, null, 1, null));
        remoteViews.setOnClickPendingIntent(2131362474, buildJunkCleanerIntent$default(this, null, 1, null));
        Intent intent = new Intent(this.context, LightReceiver.class);
        // This action must equal LightReceiver.lightAction, or the broadcast is ignored there.
        intent.setAction(StringDecoder.decode(""));
        remoteViews.setOnClickPendingIntent(2131362476, PendingIntentFactory.instance.create(this.context, 1, intent));
        remoteViews.setOnClickPendingIntent(2131362482, settingsIntent$default(this, null, 1, null));
        boolean torchOn = TorchController.instance.torchOn;
        // The toggle view gets the flag value held at this moment.
        getRemoteViews().setBoolean(2131362433, StringDecoder.decode(""), torchOn);
    }
}
