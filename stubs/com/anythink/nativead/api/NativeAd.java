// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): a loaded native ad; only the SDK makes one, so the stand-in never hands one out.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer);

    public abstract void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams);

    // (sic) the SDK's own spelling
    public abstract void destory();
}
