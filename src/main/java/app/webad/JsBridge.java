package app.webad;

import android.webkit.JavascriptInterface;

// Exposes performAction to JavaScript and forwards it to the callback.
public final class JsBridge {
    public interface Callback {
        void onAction(String action);
    }

    public Callback callback;

    public JsBridge(Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void performAction(String action) {
        callback.onAction(action);
    }
}
