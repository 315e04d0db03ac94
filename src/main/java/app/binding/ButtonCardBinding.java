/*
 * Keeps references to a ConstraintLayout card with an action button, an icon and one text view,
 * all final and set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView sizeText;

    /**
     * The last parameter, titleText, is stored in the sizeText field, and sizeText is the name
     * callers use to read it back.
     */
    public ButtonCardBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.sizeText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
