// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): why an ad did not load; the code is a number written as text.
package com.anythink.core.api;

public class AdError {
    public static final String NO_FILL_CODE = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    // The answer every load of the stand-in gets: no ad was filled.
    public static AdError noFill() {
        return new AdError(NO_FILL_CODE, "No fill");
    }
}
