/*
 * Holds the views of a ConstraintLayout scan panel: an animation view, an inner content layout, a
 * LinearLayout footer, a progress bar, a status area with its text, and two nested bindings. The
 * constructor stores all nine references unchanged, and getRoot returns the outer root, not
 * contentLayout or statusLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

public final class ScanPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RepairLottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested ProgressRowBinding rather than a raw view, so its children are reached through it.
     */
    @NonNull
    public final ProgressRowBinding headerBinding;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * A second nested binding, of the ThumbBinding type that other bindings here also hold.
     */
    @NonNull
    public final ThumbBinding emptyStateBinding;

    /**
     * Three of the arguments are ConstraintLayouts, in the order root, contentLayout, then
     * statusLayout after the progress bar.
     */
    public ScanPanelBinding(@NonNull ConstraintLayout root,
            @NonNull RepairLottieAnimationView animationView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ProgressRowBinding headerBinding, @NonNull LinearLayout footerLayout,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout statusLayout,
            @NonNull AppCompatTextView statusText, @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
