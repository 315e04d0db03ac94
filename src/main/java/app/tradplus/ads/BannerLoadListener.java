/*
 * Receives TradPlus banner callbacks for one load of a BannerAdapter and forwards them to the
 * owning adapter's listener, looking that listener up on each callback and skipping it when null.
 * Load success and failure share the AtomicBoolean created by BannerAdapter.load, so at most one
 * load result is reported per load. Impressions also report revenue tagged with the ad unit id and
 * the load start time.
 */
package app.tradplus.ads;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import adapters.AdAdapter;
import app.prompt2.RatingPrompt;
import codes.AdErrorCode;
import errors.CodedException;
import errors.SimpleCodedException;
import strings.StringDecoder;

public final class BannerLoadListener extends BannerAdListener {
    public final BannerAdapter owner;
    public final String adUnitId;
    public final long loadStartTime;
    /**
     * Set to true by the first reported load result, whether that happens here or in
     * BannerAdapter.load.
     */
    public final AtomicBoolean loadedFlag;

    public BannerLoadListener(BannerAdapter banner, String unitId, long startTime, AtomicBoolean once) {
        super();
        this.owner = banner;
        this.adUnitId = unitId;
        this.loadStartTime = startTime;
        this.loadedFlag = once;
    }

    @Override
    public final void onAdClicked(TPAdInfo tpAdInfo) {
        super.onAdClicked(tpAdInfo);
        RatingPrompt dialog = this.owner.listener;
        if (dialog != null) {
            dialog.onAdClicked();
        }
    }

    @Override
    public final void onAdImpression(TPAdInfo tpAdInfo) {
        super.onAdImpression(tpAdInfo);
        String currency;
        RatingPrompt dialog = this.owner.listener;
        if (dialog != null) {
            dialog.onImpressed();
        }
        RatingPrompt dialog2 = this.owner.listener;
        if (dialog2 != null) {
            String ecpm;
            // eCPM is reported per thousand impressions
            double d2 = (tpAdInfo == null || (ecpm = tpAdInfo.ecpm) == null) ? 0.0d : Double.parseDouble(ecpm) / 1000;
            String str = tpAdInfo != null ? tpAdInfo.adSourceName : null;
            if (tpAdInfo == null || (currency = tpAdInfo.currency) == null) {
                currency = StringDecoder.decode("");
            }
            // The last argument joins id and start time, so unit "unitA" loaded at 1000 ms gives
            // "unitA1000", which tells apart loads of the same unit.
            dialog2.trackSpend(d2, str, currency, "", this.adUnitId + this.loadStartTime);
        }
    }

    @Override
    public final void onAdLoadFailed(TPAdError tpAdError) {
        super.onAdLoadFailed(tpAdError);
        AdAdapter adapter = this.owner;
        // the load result is reported only once
        if (!this.loadedFlag.getAndSet(true)) {
            // A null error still yields a LOAD_FAILED coded error; otherwise the platform's
            // message and code are passed through.
            if (tpAdError == null) {
                RatingPrompt dialog = adapter.listener;
                if (dialog != null) {
                    dialog.onAdFailed(new CodedException(StringDecoder.decode(""), AdErrorCode.LOAD_FAILED.code));
                }
            } else {
                RatingPrompt dialog = adapter.listener;
                if (dialog != null) {
                    dialog.onAdFailed(new SimpleCodedException(tpAdError.getErrorMsg(), tpAdError.getErrorCode()));
                }
            }
        }
    }

    @Override
    public final void onAdLoaded(TPAdInfo tpAdInfo) {
        super.onAdLoaded(tpAdInfo);
        AdAdapter adapter = this.owner;
        if (!this.loadedFlag.getAndSet(true)) {
            adapter.notifyLoaded();
        }
    }
}
