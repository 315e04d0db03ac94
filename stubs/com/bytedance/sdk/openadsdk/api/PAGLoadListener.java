// Stand-in for the Pangle ads SDK (not served by any registry): told how a load ended.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<Ad> {
    void onError(int code, String message);

    void onAdLoaded(Ad ad);
}
