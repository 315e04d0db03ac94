/*
 * Receives an AdMob native ad for either of two adapters, picked by kind. For each adapter it
 * wraps the ad in a NativeAdViewBuilder, attaches revenue tracking, then calls notifyLoaded, which
 * files the adapter in its cache slot and reports it to the load callback. The view and the paid
 * listener are set up before notifyLoaded, so a callback that shows the ad at once finds it ready.
 */
package adcallbacks;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAd2;
import ads.action.NativeAdViewBuilder;
import ads.action.NoOpAction;
import ads.alt.AltNativeAd;
import listeners.PaidEventListener;

// An AdMob native ad arrived: builds its view, follows its revenue and reports it loaded.
// kind 1: NativeAd2 (the first native layout); kind 2: AltNativeAd (the renewed layout).
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * It is typed Object because it holds either adapter class, and kind decides the cast.
     */
    public final Object adapter;
    public final Activity activity;
    public final String adUnitId;
    public final long loadStartTime;
    public final int kind;

    public NativeAdLoadedListener(Object adapter, Activity activity, String adUnitId, long loadStartTime, int kind) {
        this.adapter = adapter;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.loadStartTime = loadStartTime;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Any kind other than 1 falls to default and is cast to AltNativeAd. An adapter of another
        // class there throws ClassCastException.
        switch (this.kind) {
            case 1: {
                NativeAd2 native2 = (NativeAd2) this.adapter;
                // Apart from the adapter class, the two branches differ only in the boolean passed
                // to NativeAdViewBuilder.
                native2.nativeAd = new NativeAdViewBuilder(this.activity, nativeAd, native2.getConfig(), false, NoOpAction.INSTANCE);
                nativeAd.setOnPaidEventListener(new PaidEventListener(native2, nativeAd, this.adUnitId, this.loadStartTime, 2));
                native2.notifyLoaded();
                return;
            }
            default: {
                AltNativeAd alt = (AltNativeAd) this.adapter;
                alt.nativeAd = new NativeAdViewBuilder(this.activity, nativeAd, alt.getConfig(), true, NoOpAction.INSTANCE);
                nativeAd.setOnPaidEventListener(new PaidEventListener(alt, nativeAd, this.adUnitId, this.loadStartTime, 2));
                alt.notifyLoaded();
            }
        }
    }
}
