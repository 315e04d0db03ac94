/*
 * Receives each player callback and applies it to InnerActivity's fields and views. Progress ticks
 * refresh the countdown label A and may reveal B. The first tick with no time left sends the
 * end-of-ad report once and calls k. Start and completion notify the optional E and pass 0 or 100
 * to InnerActivity.a.
 */
package app.adui;

import android.view.View;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.InnerActivity;

// Relays the video player's events to InnerActivity: progress, countdown text,
// end-of-video handling and failure reporting.
public final class PlayerEventListener implements TPInnerMediaView.OnPlayerListener {
    public final InnerActivity activity;

    public PlayerEventListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoUpdateProgress(int progressMs, int durationMs) {
        // Integer division truncates, so length 15000 and progress 14200 give 0, which takes the
        // end branch instead of showing "0s".
        int remainingSeconds = (activity.s.getVideoLength() - progressMs) / 1000;
        if (remainingSeconds > 0) {
            activity.A.setText(remainingSeconds + "s");
            // B appears only when the duration exceeds this threshold and the played seconds
            // exceed M. For example, with H not 1, a 40000 ms video and 25 s remaining, 15 s have
            // played, so B shows when M is below 15.
            int rewardThreshold = activity.H == 1 ? 30 : 10;
            if (activity.s.getDuration() / 1000 > rewardThreshold) {
                int playedSeconds = (activity.s.getVideoLength() / 1000) - remainingSeconds;
                if (playedSeconds > activity.M) {
                    activity.B.setVisibility(View.VISIBLE);
                }
            }
        } else if (!activity.I) {
            activity.I = true;
            activity.v.sendShowEndAd(1);
            activity.k();
        }
    }

    @Override
    public final void onVideoPlayProgress(int progressMs) {
        InnerActivity.a(activity, progressMs);
    }

    @Override
    public final void onVideoPlayStart() {
        if (activity.E != null) {
            activity.E.onVideoStart();
        }
        InnerActivity.a(activity, 0);
        activity.A.setVisibility(View.VISIBLE);
        activity.c();
    }

    @Override
    public final void onVideoPlayCompletion() {
        if (activity.E != null) {
            activity.E.onVideoEnd();
        }
        InnerActivity.a(activity, 100);
        if (activity.s != null) {
            activity.s.release();
        }
    }

    @Override
    public final void onVideoNoMute() {
    }

    @Override
    public final void onVideoMute() {
    }

    @Override
    public final void onVideoShowFailed() {
        // The failure code is reported through l before k runs.
        activity.l("405");
        activity.k();
    }
}
