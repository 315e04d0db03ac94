// Stand-in for the Pangle ads SDK (not served by any registry): a request for one rewarded ad.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
