/*
 * Groups the views of a ConstraintLayout-rooted row: an animation view, an image view and a title
 * text view. All are set once through the constructor and exposed as final public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

public final class AnimatedIconRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RepairLottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    public AnimatedIconRowBinding(@NonNull ConstraintLayout root,
            @NonNull RepairLottieAnimationView animationView,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.animationView = animationView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * Returns the stored ConstraintLayout widened to View, as the ViewBinding contract declares.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
