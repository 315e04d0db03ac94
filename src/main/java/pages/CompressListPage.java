/*
 * Shows the compressed photos in a three-column grid through a VideoListAdapter, and switches
 * between the grid and an empty view by item count. initViews creates the adapter and the
 * MediaStatusUpdater that re-sorts it. Until initViews runs, the other methods either do nothing
 * or treat the list as empty. New items are added at the top through a DiffUtil pass.
 */
package pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.MediaListBinding;
import app.media.list.ItemDiffCallback;
import app.ui.binding.BindingFragment;
import mediastatus.MediaStatusUpdater;
import model.CompressItem;
import videolist.VideoListAdapter;

// Tab 1 of the compress page: the photos compressed so far, as the compress database keeps them.
public final class CompressListPage extends BindingFragment<MediaListBinding> {
    public VideoListAdapter adapter;
    public MediaStatusUpdater statusUpdater;

    @Override
    public final MediaListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return MediaListBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void initViews() {
        RecyclerView list = getBinding().contentList;
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new VideoListAdapter();
        list.setAdapter(adapter);
        statusUpdater = new MediaStatusUpdater(this);
        updateEmptyState();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void releaseResources() {
    }

    public final void updateEmptyState() {
        // Before initViews there is no adapter, which counts as empty.
        boolean hasItems = adapter != null && adapter.getItemCount() > 0;
        getBinding().contentList.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        getBinding().emptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }

    // A photo was opened: its cell loses the mark of a new copy.
    public final void updateItem(CompressItem item) {
        // CompressItem does not override equals, so indexOf finds only the same object; any other
        // item changes nothing.
        int position = adapter != null ? adapter.items.indexOf(item) : -1;
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    // A photo was just compressed: its copy goes first in the list.
    public final void onItemSelected(CompressItem item) {
        if (item == null || adapter == null) {
            return;
        }
        // The new item goes into a copy, so the diff can compare the untouched old list with the
        // updated one.
        ArrayList<CompressItem> updated = new ArrayList<>(adapter.items);
        updated.add(0, item);
        DiffUtil.calculateDiff(new ItemDiffCallback(adapter.items, updated)).dispatchUpdatesTo(adapter);
        adapter.items.clear();
        adapter.items.addAll(updated);
        // Re-checked because the first item added turns the empty view into the grid.
        updateEmptyState();
    }
}
