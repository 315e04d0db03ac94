/*
 * Binds a LinearLayout row with an action button, an icon and a rating bar, all assigned once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

public final class RatingRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Reference to the AppCompat rating bar; its current rating is read from and set on the widget
     * itself, because this class keeps no copy.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;

    public RatingRowBinding(@NonNull LinearLayout root, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatRatingBar ratingBar) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
