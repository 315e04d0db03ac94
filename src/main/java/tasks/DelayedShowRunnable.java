package tasks;

import android.app.Activity;

import sydalia.GlobalAdManager;

/** Merged lambda holder: {@code new DelayedShowRunnable(entry, activity, kind)} is one delayed ad show; each case is one. */
public final class DelayedShowRunnable implements Runnable {
    public final GlobalAdManager.CacheEntry entry;
    public final Activity activity;
    public final int kind;

    public DelayedShowRunnable(GlobalAdManager.CacheEntry entry, Activity activity, int kind) {
        this.entry = entry;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                // Splash: the cached launch ad is shown a moment after the progress ends
                this.entry.ad.show(this.activity);
                break;
            default:
                break;
        }
    }
}
