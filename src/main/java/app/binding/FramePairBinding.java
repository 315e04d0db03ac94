/*
 * Pairs a FrameLayout root with one inner FrameLayout; the constructor's contentFrame argument is
 * stored as container, and getRoot returns the outer one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    public FramePairBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentFrame) {
        this.root = root;
        this.container = contentFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
