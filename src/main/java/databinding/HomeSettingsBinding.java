/*
 * Bundles the settings hub's views so page code can use them directly: a RecyclerView, a summary
 * text, and a header that is itself a binding. The references are stored as given, and getRoot
 * hands back the ConstraintLayout that contains them.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ThumbBinding;

/** Settings hub (layout activity_home_settings). */
public final class HomeSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView summary;
    /**
     * Because this is a nested binding, the header's individual views are reached as fields of
     * header.
     */
    @NonNull
    public final ThumbBinding header;

    public HomeSettingsBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView summary, @NonNull ThumbBinding header) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.summary = summary;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
