package app.webad;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import model.AdModel;

import reporting.Reporter;

// Keeps the ad's viewTime running across pause() and complete() and hands the
// ad to the Reporter on completion.
public final class ViewTimeTracker {
    public final AdModel ad;
    public final Reporter reporter;
    public final Reporter.Listener listener;
    public long elapsed;
    public AtomicBoolean active = new AtomicBoolean(true);

    public ViewTimeTracker(@NonNull AdModel ad, @NonNull Reporter reporter, @NonNull Reporter.Listener listener) {
        this.ad = ad;
        this.reporter = reporter;
        this.listener = listener;
    }

    // Only the first call sets the reference point from the ad's current viewTime.
    public final void pause() {
        if (active.getAndSet(false)) {
            elapsed = System.currentTimeMillis() - ad.viewTime;
        }
    }

    // Writes the time since the reference point to viewTime and passes the ad on.
    public final void complete() {
        ad.viewTime = System.currentTimeMillis() - elapsed;
        reporter.report(ad, listener, true);
    }
}
