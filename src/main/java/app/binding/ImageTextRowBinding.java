package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Wraps a ConstraintLayout row with one icon and one text label; getRoot returns that
 * ConstraintLayout as a plain View.
 */
public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;

    /**
     * Keeps the three references unchanged; the fields are final, so they cannot be re-pointed
     * later.
     */
    public ImageTextRowBinding(@NonNull ConstraintLayout root,
                               @NonNull AppCompatImageView icon,
                               @NonNull AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
