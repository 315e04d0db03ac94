package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Gathers a detail row under one ConstraintLayout root: an icon, a plain View named divider, three
 * text views and a nested ThumbBinding for the thumbnail sub-layout.
 */
public final class DetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * Typed only as View, so any subclass fits; widget-specific methods need a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final ThumbBinding thumb;

    public DetailBinding(@NonNull ConstraintLayout root,
                         @NonNull AppCompatImageView icon,
                         @NonNull View divider,
                         @NonNull AppCompatTextView title,
                         @NonNull AppCompatTextView subtitle,
                         @NonNull AppCompatTextView caption,
                         @NonNull ThumbBinding thumb) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
