/*
 * Holds the views of one list row so they can be filled without being looked up again; getRoot
 * hands back the row's root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// One row of the Wi-Fi devices list (layout app_list_item): the host's name and its address.
public final class AppListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView appName;
    @NonNull
    public final AppCompatTextView packageName;

    /**
     * Only stores the given views. Nothing here inflates or checks them, so the caller passes
     * views already found.
     */
    public AppListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appName,
            @NonNull AppCompatTextView packageName) {
        this.rootView = rootView;
        this.appName = appName;
        this.packageName = packageName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
