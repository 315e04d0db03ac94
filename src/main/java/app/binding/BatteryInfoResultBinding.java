/*
 * Gathers the page's views, including two nested bindings, so page code reaches every text,
 * container and button through one object. Views inside the included layouts are reached through
 * those nested bindings rather than through fields of their own. Like the other bindings without
 * inflate or bind, it only stores what its constructor is given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// The battery-info page: the ring holder, the scanning overlay, the battery-mode button and the value texts.
public final class BatteryInfoResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout progressContainer;
    /**
     * Nested binding of the included overlay; its animation, progress bar and texts are reached as
     * compress.animationView and the like.
     */
    @NonNull
    public final CompressLayoutBinding compress;
    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView activeCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView scaleText;
    @NonNull
    public final TextView offsetText;
    /**
     * Another nested binding, reached the same way as compress.
     */
    @NonNull
    public final ThumbBinding thumb;

    /**
     * Stores all thirteen references unchanged; nothing here checks them for null.
     */
    public BatteryInfoResultBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout progressContainer,
            @NonNull CompressLayoutBinding compress, @NonNull LinearLayout actionButton, @NonNull TextView countText,
            @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView percentText,
            @NonNull TextView activeCountText, @NonNull TextView titleText, @NonNull TextView scaleText,
            @NonNull TextView offsetText, @NonNull ThumbBinding thumb) {
        this.root = root;
        this.progressContainer = progressContainer;
        this.compress = compress;
        this.actionButton = actionButton;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.percentText = percentText;
        this.activeCountText = activeCountText;
        this.titleText = titleText;
        this.scaleText = scaleText;
        this.offsetText = offsetText;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
