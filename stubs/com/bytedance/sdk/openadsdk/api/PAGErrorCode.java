// Stand-in for the Pangle ads SDK (not served by any registry): the error the stand-in's loads all end in.
package com.bytedance.sdk.openadsdk.api;

public final class PAGErrorCode {
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MESSAGE = "No fill";

    private PAGErrorCode() {
    }

    // Posts, on the main looper, the answer every load of the stand-in gets: no ad was filled.
    public static void postNoFill(PAGLoadListener<?> listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }
}
