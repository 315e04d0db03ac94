// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): a request for one ad; the stand-in asks no server.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
