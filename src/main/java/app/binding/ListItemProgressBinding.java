/*
 * Holds a ConstraintLayout with an image view, a progress bar, a RecyclerView and a nested
 * ThumbBinding, all supplied to the constructor and kept as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only the RecyclerView reference; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding whose children are reached through it, not through this class.
     */
    @NonNull
    public final ThumbBinding emptyStateBinding;

    public ListItemProgressBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imageView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
