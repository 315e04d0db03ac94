/*
 * Inflates the list screen layout and binds its RecyclerView and a nested ThumbBinding; the
 * constructor also accepts views found elsewhere. The inflate method searches for each required
 * child by id inside a labeled block, and any missing child makes it leave the block and throw, so
 * a binding is returned only when both children exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;

import strings.StringDecoder;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ThumbBinding emptyStateBinding;

    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add getRoot() to a container.
        View root = inflater.inflate(R.layout.list_screen, null, false);
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.emptyStateBinding;
            View emptyStateBinding = ViewBindings.findChildViewById(root, id);
            if (emptyStateBinding == null) {
                break missingId;
            }
            ThumbBinding binding_emptyStateBinding = ThumbBinding.bind(emptyStateBinding);

            return new ListScreenBinding((ConstraintLayout) root, recyclerView,
                    binding_emptyStateBinding);
        }
        // Reached only by break: id still holds the child that was not found, and its resource
        // name ends the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

}
