/*
 * Provides an inner ConstraintLayout and a RecyclerView under a ConstraintLayout root, and can
 * build itself by inflating a layout resource. inflate checks three child ids in a fixed order and
 * throws on the first one it cannot find. A binding is returned only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding(@NonNull ConstraintLayout root,
                           @NonNull ConstraintLayout content,
                           @NonNull RecyclerView recycler) {
        this.root = root;
        this.content = content;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    // Inflates the layout and looks up each child view; fails with the resource name of the first missing one.
    @NonNull
    public static RecyclerBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent) {
        // attachToRoot is false, so the inflated view is not added to parent; parent only supplies
        // layout parameters and may be null.
        final View rootView = inflater.inflate(2131558553, parent, false);
        // id follows the view being checked, so when a lookup fails it still holds that view's id
        // for the error message.
        int id = 2131362247;
        final ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362247);
        if (content != null) {
            id = 2131362425;
            // Second lookup; a null here ends the chain with id pointing at this child.
            final AppCompatImageView progress = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362425);
            if (progress != null) {
                id = 2131362838;
                final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362838);
                if (recycler != null) {
                    // All three lookups succeeded; the root is cast to ConstraintLayout, so a
                    // layout with a different root type fails here with ClassCastException.
                    return new RecyclerBinding((ConstraintLayout) rootView, content, recycler);
                }
            }
        }
        // Reached only after a null lookup; the resource name of the last id tried is appended to
        // the string from StringDecoder.decode in the thrown NullPointerException.
        final String checkedViewResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(checkedViewResourceName));
    }

}
