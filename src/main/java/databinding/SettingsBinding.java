/*
 * Holds the views of the notification cleaner settings page: a ProgressBar, the RecyclerView of
 * apps, a header text, and a title bar binding. The fields are final and set only in the
 * constructor, and getRoot returns the ConstraintLayout around them.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ThumbBinding;

/** Notification cleaner settings, the app list with switches (layout activity_notification_settings). */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The loading indicator. This class neither shows nor hides it, so the page code owns its
     * visibility.
     */
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppCompatTextView headerView;
    @NonNull
    public final ThumbBinding thumb;

    public SettingsBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar loadingView,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView headerView, @NonNull ThumbBinding thumb) {
        this.root = root;
        this.loadingView = loadingView;
        this.recycler = recycler;
        this.headerView = headerView;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
