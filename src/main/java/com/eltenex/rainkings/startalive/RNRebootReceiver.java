package com.eltenex.rainkings.startalive;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.types.g_2;

@g_2
public final class RNRebootReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override public final void onReceive(Context context, Intent intent) {
    }
}
