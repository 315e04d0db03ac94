package com.eltenex.rainkings.core.fcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import analytics.events.Analytics;

import com.google.firebase.messaging.RemoteMessage;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles Firebase Cloud Messaging callbacks for the app. handleIntent compares each incoming
 * intent's action with a decoded string, treating a null intent as a null action, and on a match
 * logs one analytics event with user properties and no extra parameters; the other two callbacks
 * only decode strings and turn the message into text.
 */
public final class FCMService extends FirebaseMessagingService {

    @Override
    public final void onDeletedMessages() {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        Objects.toString(remoteMessage);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (Intrinsics.areEqual(StringDecoder.decode(""), intent != null ? intent.getAction() : null)) {
            Analytics.Companion companion = Analytics.companion;
            Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), null, null);
        }
    }
}
