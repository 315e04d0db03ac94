/*
 * Broadcast receiver whose onReceive has an empty body, so any broadcast delivered here triggers
 * no work at all.
 */
package com.eltenex.rainkings.startalive;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Metadata;


@Metadata
public final class RNRebootReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override public final void onReceive(Context context, Intent intent) {
    }
}
