/*
 * Shows a grid of media items in three columns inside a binding-based fragment. initViews sets the
 * grid up on the binding's contentList and creates the adapter. initData and releaseResources do
 * nothing here.
 */
package fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaListBinding;
import app.grid.GridAdapter;
import app.ui.binding.BindingFragment;

// Tab 0 of the compress page: the photos found on the phone, three to a row.
public final class FileListFragment extends BindingFragment<MediaListBinding> {
    /**
     * Stays null until initViews runs, so any code that reads it earlier gets null.
     */
    public GridAdapter adapter;

    @Override
    public final MediaListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return MediaListBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void initViews() {
        RecyclerView list = getBinding().contentList;
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The adapter receives the list itself and is then attached to it. The layout manager is
        // set before this point.
        adapter = new GridAdapter(list);
        list.setAdapter(adapter);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void releaseResources() {
    }
}
