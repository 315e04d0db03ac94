// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): told how a full-screen ad's load ended.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
