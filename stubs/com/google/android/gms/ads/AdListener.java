// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): the events of a banner or native load; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
