// Stand-in for the Pangle ads SDK (not served by any registry): the SDK's start-up; nothing is contacted, the callback hears on the main looper that the SDK is ready.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
