// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): told how an interstitial's load ended.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
