// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): told when a shown ad earned revenue (never, here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
