// Stand-in for the TradPlus ads SDK (not served by any registry): what the SDK tells about a loaded or shown ad (never made here, as no ad loads).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String ecpm;
    public String adSourceName;
    public String currency;
}
