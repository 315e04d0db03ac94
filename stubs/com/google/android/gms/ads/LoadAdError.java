// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): a failed load; the stand-in's loads all end in one with "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    // The answer every load of the stand-in gets: no ad was filled.
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }
}
