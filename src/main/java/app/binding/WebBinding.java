package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Holds a WebView under a ConstraintLayout root; getRoot returns the ConstraintLayout, not the
 * WebView.
 */
public final class WebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final WebView webView;

    public WebBinding(@NonNull ConstraintLayout root,
                      @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
