/*
 * Unbound service that hands itself to AliveManager both on creation and on every start command.
 * Because onStartCommand returns START_STICKY, the system may recreate it after killing it.
 */
package com.eltenex.rainkings.startalive;

import alive.AliveManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import kotlin.Metadata;


@Metadata
public final class RNAliveService extends Service {
    @Override public final void onCreate() {
        super.onCreate();
        AliveManager.instance.attach(this);
    }

    @Override public final int onStartCommand(Intent intent, int flags, int startId) {
        AliveManager.instance.attach(this);
        // Requests re-creation after the process is killed, with a null intent on redelivery.
        return START_STICKY;
    }

    /**
     * Returning null refuses all binding.
     */
    @Override public final IBinder onBind(Intent intent) { return null; }
}
