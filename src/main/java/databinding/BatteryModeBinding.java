/*
 * Holds direct references to the battery-mode page's views, so page code can reach them without
 * looking them up by id. The constructor only stores what it is given, and getRoot returns the
 * outer LinearLayout that contains the three profile rows and the title bar.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.ThumbBinding;

// The battery-mode page: its title bar and the rows of the three profiles.
public final class BatteryModeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout brightModeLayout;
    @NonNull
    public final LinearLayout currentModeLayout;
    @NonNull
    public final LinearLayout saverModeLayout;
    /**
     * The title bar is a nested binding, so its own views are reached through thumb's fields
     * rather than through this class.
     */
    @NonNull
    public final ThumbBinding thumb;

    public BatteryModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brightModeLayout,
            @NonNull LinearLayout currentModeLayout, @NonNull LinearLayout saverModeLayout, @NonNull ThumbBinding thumb) {
        this.rootView = rootView;
        this.brightModeLayout = brightModeLayout;
        this.currentModeLayout = currentModeLayout;
        this.saverModeLayout = saverModeLayout;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
