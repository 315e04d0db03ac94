package listeners;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import adapters.AdAdapter;
import app.prompt2.RatingPrompt;

// An AdMob ad earned revenue: hands it to the load's callback, which logs it (RatingPrompt.trackSpend).
// kind tells which AdMob object `ad` is: 1 banner AdView, 2 native ad, 3 interstitial, 4 app-open ad.
public final class PaidEventListener implements OnPaidEventListener {
    public final AdAdapter adapter;
    public final Object ad;
    public final String adUnitId;
    public final long loadStartTime;
    public final int kind;

    public PaidEventListener(AdAdapter adapter, Object ad, String adUnitId, long loadStartTime, int kind) {
        this.adapter = adapter;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.loadStartTime = loadStartTime;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        RatingPrompt callback = this.adapter.listener;
        if (callback != null) {
            callback.trackSpend(adValue.getValueMicros() / 1000000.0, this.adapter.getConfig().path,
                    adValue.getCurrencyCode(), String.valueOf(adValue.getPrecisionType()),
                    this.adUnitId + this.loadStartTime);
        }
    }
}
