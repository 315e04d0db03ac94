/*
 * Implements the ad SDK's init callback with empty success and failure handlers, so init results
 * are ignored.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PagInitCallbackAdapter implements PAGSdk.PAGInitCallback {
    @Override
    public final void success() {
    }

    @Override
    public final void fail(int i, String str) {
    }
}
