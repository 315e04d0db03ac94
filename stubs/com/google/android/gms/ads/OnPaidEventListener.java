// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): told when a shown ad earned revenue (never, here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
