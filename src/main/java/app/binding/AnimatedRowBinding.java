/*
 * Binds a ConstraintLayout row holding one animation view and one title text view; the references
 * are fixed at construction, and getRoot returns the container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

public final class AnimatedRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RepairLottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The caller supplies views it has already found; none is looked up here.
     */
    public AnimatedRowBinding(@NonNull ConstraintLayout root,
            @NonNull RepairLottieAnimationView animationView,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.animationView = animationView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
