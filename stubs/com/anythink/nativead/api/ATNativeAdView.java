// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): the container a native ad is shown in.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    // (sic) the SDK's own spelling
    public void destory() {
        removeAllViews();
    }
}
