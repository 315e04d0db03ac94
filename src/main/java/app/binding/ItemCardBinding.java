package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Collects an item card under a ConstraintLayout root: an icon, a RelativeLayout container, title
 * text and a nested ThumbBinding.
 */
public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView title;
    /**
     * The thumbnail's icons and label are reached through thumb's own fields, not through this
     * class.
     */
    @NonNull
    public final ThumbBinding thumb;

    /**
     * Stores the five references as passed, without checks.
     */
    public ItemCardBinding(@NonNull ConstraintLayout root,
                           @NonNull AppCompatImageView icon,
                           @NonNull RelativeLayout container,
                           @NonNull AppCompatTextView title,
                           @NonNull ThumbBinding thumb) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
