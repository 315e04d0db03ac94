// Stand-in for the Pangle ads SDK (not served by any registry): the assets of a loaded native ad (never made here, as no ad loads).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public abstract class PAGNativeAdData {
    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getButtonText();

    public abstract PAGImageItem getIcon();

    public abstract PAGMediaView getMediaView();

    public abstract View getAdLogoView();
}
