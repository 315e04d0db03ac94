package app.adui;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;

// Shows InnerActivity's y and z views if y and the countdown view A are both
// still hidden when this runs.
public final class ControlsRevealTask implements Runnable {
    public final InnerActivity activity;

    public ControlsRevealTask(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.y.getVisibility() == View.GONE && activity.A.getVisibility() == View.GONE) {
            activity.y.setVisibility(View.VISIBLE);
            activity.z.setVisibility(View.VISIBLE);
        }
    }
}
