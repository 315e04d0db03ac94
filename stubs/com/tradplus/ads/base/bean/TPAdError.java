// Stand-in for the TradPlus ads SDK (not served by any registry): why an ad did not load or show.
package com.tradplus.ads.base.bean;

public class TPAdError {
    public static final int NO_FILL = 12;

    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    // The answer every load of the stand-in gets: no ad was filled.
    public static TPAdError noFill() {
        return new TPAdError(NO_FILL, "No fill");
    }
}
