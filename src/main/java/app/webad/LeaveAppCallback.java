/*
 * Forwards the leave-application event to the listener as an "open" event named adLeftApplication,
 * tagged with the ad id.
 */
package app.webad;

import androidx.annotation.Nullable;

import events.Callbacks;

import model.AdInfo;

import presenter.AdPresenter;

// Tells the listener that the user left the application, with the ad's id.
public final class LeaveAppCallback implements Callbacks.LeftAppListener {
    public final AdPresenter.Listener listener;
    public final AdInfo info;

    public LeaveAppCallback(@Nullable AdPresenter.Listener listener, @Nullable AdInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onLeftApplication() {
        if (listener != null) {
            // The cast throws ClassCastException if the listener is any other
            // AdPresenter.Listener.
            com.vungle.warren.b_2 omVideoAd = (com.vungle.warren.b_2) listener;
            AdInfo adInfo = info;
            // A null info still sends the event, just with a null id.
            String adId = (adInfo == null) ? null : adInfo.adId;
            omVideoAd.e("open", "adLeftApplication", adId);
        }
    }
}
