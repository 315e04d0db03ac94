// Stand-in for the Pangle ads SDK (not served by any registry): a request for one native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
