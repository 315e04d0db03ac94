package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


/**
 * Exposes a LinearLayout-rooted view with a title, two icons, subtitle and caption text, and a
 * RelativeLayout container. It uses the plain android.widget view types rather than AppCompat
 * subclasses.
 */
public final class InfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleView;
    /**
     * firstIcon and secondIcon are separate ImageViews, stored in the order of the constructor
     * arguments.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;
    @NonNull
    public final RelativeLayout container;

    /**
     * The title view is stored as titleView; all seven references are kept exactly as passed.
     */
    public InfoBinding(@NonNull LinearLayout root,
                       @NonNull TextView titleView,
                       @NonNull ImageView firstIcon,
                       @NonNull ImageView secondIcon,
                       @NonNull TextView subtitle,
                       @NonNull TextView caption,
                       @NonNull RelativeLayout container) {
        this.root = root;
        this.titleView = titleView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.subtitle = subtitle;
        this.caption = caption;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
