// Stand-in for the TradPlus ads SDK (not served by any registry): the assets of a loaded native ad (never made here, as no ad loads).
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class TPNativeAdView {
    public abstract String getTitle();

    public abstract String getSubTitle();

    public abstract String getCallToAction();

    public abstract Drawable getIconImage();

    public abstract String getIconImageUrl();

    public abstract Drawable getMainImage();

    public abstract String getMainImageUrl();

    public abstract View getMediaView();
}
