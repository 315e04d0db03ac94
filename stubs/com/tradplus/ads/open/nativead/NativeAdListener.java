// Stand-in for the TradPlus ads SDK (not served by any registry): the events of a native ad; each does nothing unless overridden.
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class NativeAdListener {
    public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdClicked(TPAdInfo info) {
    }

    public void onAdImpression(TPAdInfo info) {
    }

    public void onAdClosed(TPAdInfo info) {
    }

    public void onAdShowFailed(TPAdError error, TPAdInfo info) {
    }
}
