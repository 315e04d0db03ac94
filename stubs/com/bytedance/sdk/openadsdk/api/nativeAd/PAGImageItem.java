// Stand-in for the Pangle ads SDK (not served by any registry): a native ad's picture (never made here, as no ad loads).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public abstract class PAGImageItem {
    public abstract String getImageUrl();
}
