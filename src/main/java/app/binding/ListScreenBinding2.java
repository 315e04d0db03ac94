/*
 * Holds the same three references as the list screen binding (a ConstraintLayout root, a
 * RecyclerView and a nested ThumbBinding) but has no inflate method, so callers must find the
 * views themselves and pass them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ThumbBinding emptyStateBinding;

    public ListScreenBinding2(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView, @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
