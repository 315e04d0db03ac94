/*
 * Holds references to the views of a ConstraintLayout main panel: an animation view, an icon, a
 * FrameLayout, two inner ConstraintLayouts, a RecyclerView, title and subtitle text views, and a
 * nested ThumbBinding. All ten values are passed to the constructor and stored unchanged, so the
 * class only gives typed access to views located by its caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

public final class MainPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RepairLottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * topLayout and bottomLayout share the root's type, so a caller can pass them in the wrong
     * order without a compile error; root comes first.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Nested binding; the views inside it are reached through this object.
     */
    @NonNull
    public final ThumbBinding emptyStateBinding;

    public MainPanelBinding(@NonNull ConstraintLayout root,
            @NonNull RepairLottieAnimationView animationView,
            @NonNull AppCompatImageView iconView, @NonNull FrameLayout frameLayout,
            @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.animationView = animationView;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
