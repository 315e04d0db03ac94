/*
 * Forwards an activity's lifecycle to IronSource: resume calls IronSource.onResume, pause calls
 * IronSource.onPause. The other four callbacks are left empty. It keeps the Activity passed to its
 * constructor and sends that one to both calls, whichever LifecycleOwner reports the event.
 */
package com.eltenex.rainkings.ad.platform.iron;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ironsource.mediationsdk.IronSource;

public final class IronInit$init$1$1 implements DefaultLifecycleObserver
{
    /**
     * This activity, not the owner passed to the callbacks, is what IronSource receives.
     */
    public final Activity activity;

    public IronInit$init$1$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        IronSource.onResume(this.activity);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        IronSource.onPause(this.activity);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
