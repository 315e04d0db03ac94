// Stand-in for Google Mobile Ads (play-services-ads: no served version has the API the app calls and links here, see README): the size of a banner.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
