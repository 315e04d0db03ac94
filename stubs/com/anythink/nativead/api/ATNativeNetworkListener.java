// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): told how a native load ended.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
