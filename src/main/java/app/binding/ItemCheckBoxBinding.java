/*
 * Holds the views of a ConstraintLayout list row: a check box, an icon, a progress bar, and title
 * and subtitle text views. The constructor stores each reference unchanged and getRoot exposes the
 * container, so the row's state lives in the widgets themselves, not in this class.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCheckBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Six references, assigned in parameter order; the class adds no state of its own beyond them.
     */
    public ItemCheckBoxBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView iconView,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
