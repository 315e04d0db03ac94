package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Holds two image views under a ConstraintLayout root.
 */
public final class TwoImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView actionButton;

    /**
     * leftImage is stored as backButton and rightImage as actionButton; callers use those field
     * names.
     */
    public TwoImageBinding(@NonNull ConstraintLayout root,
                           @NonNull AppCompatImageView leftImage,
                           @NonNull AppCompatImageView rightImage) {
        this.root = root;
        this.backButton = leftImage;
        this.actionButton = rightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
