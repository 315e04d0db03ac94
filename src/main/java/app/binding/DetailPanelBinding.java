/*
 * Holds the views of a ConstraintLayout detail panel: a button, an icon, a progress bar, three
 * text views and two nested bindings. The nested bindings are kept as binding objects rather than
 * raw views, so their own children stay reachable through headerBinding and emptyStateBinding.
 * Everything is set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Nested binding object, so the sub-layout's children are reached through it rather than
     * through this class's fields.
     */
    @NonNull
    public final CompressLayoutBinding headerBinding;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * A second nested binding; the same ThumbBinding type appears in several other bindings here.
     */
    @NonNull
    public final ThumbBinding emptyStateBinding;

    public DetailPanelBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconView,
            @NonNull CompressLayoutBinding headerBinding, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView valueText, @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
