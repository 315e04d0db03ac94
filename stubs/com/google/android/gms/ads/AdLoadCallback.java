// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): told how a full-screen ad's load ended.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
