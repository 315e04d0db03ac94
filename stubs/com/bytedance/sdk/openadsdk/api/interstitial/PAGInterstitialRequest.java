// Stand-in for the Pangle ads SDK (not served by any registry): a request for one interstitial.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
