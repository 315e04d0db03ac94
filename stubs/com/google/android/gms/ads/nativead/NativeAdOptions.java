// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): options of a native-ad request.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
