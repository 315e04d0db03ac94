/*
 * Binds a ConstraintLayout holding one ContentLoadingProgressBar, an AndroidX progress bar that
 * delays its show and hide calls; both references are fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class LoadingBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    public LoadingBarBinding(@NonNull ConstraintLayout root,
            @NonNull ContentLoadingProgressBar loadingBar) {
        this.root = root;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
