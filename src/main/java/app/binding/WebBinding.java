package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import r1.a_2;

public final class WebBinding implements a_2 {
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
