// Stand-in for the TradPlus ads SDK (not served by any registry): a loaded ad (never made here, as no ad loads).
package com.tradplus.ads.base.bean;

public abstract class TPBaseAd {
}
