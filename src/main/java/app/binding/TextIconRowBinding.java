/*
 * Holds a ConstraintLayout row with a title text view, an icon and a subtitle text view, fixed at
 * construction and exposed as final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextIconRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The constructor takes the title before the icon and the subtitle last, which differs from
     * the rows whose constructors take the icon first.
     */
    public TextIconRowBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
