package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;


/**
 * Wraps a LinearLayout row with an icon, a title and a subtitle.
 */
public final class TwoTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Stores the three children and the root as given; getRoot hands back the LinearLayout typed
     * as View.
     */
    public TwoTextRowBinding(@NonNull LinearLayout root,
                             @NonNull AppCompatImageView icon,
                             @NonNull AppCompatTextView title,
                             @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
