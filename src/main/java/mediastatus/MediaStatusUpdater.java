/*
 * Re-sorts the compress list adapter's items by the adapter's current sort mode and animates the
 * change. It sorts a copy, diffs the old list against it and only then swaps the adapter's
 * contents.
 */
package mediastatus;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;

import app.media.list.FunctionComparatorCopy;
import app.media.list.ItemDiffCallback;
import app.media.list.RecordComparator;
import pages.CompressListPage;
import videolist.VideoListAdapter;

// Puts the compressed photos of tab 1 in the sort order picked.
public final class MediaStatusUpdater {
    public final CompressListPage page;

    public MediaStatusUpdater(CompressListPage page) {
        this.page = page;
    }

    public final void refresh() {
        VideoListAdapter adapter = page.adapter;
        // Nothing to do before the page has built its adapter in initViews.
        if (adapter == null) {
            return;
        }
        // Sorting a copy leaves adapter.items unchanged until the diff has been computed against
        // it.
        ArrayList sorted = new ArrayList<>(adapter.items);
        Collections.sort(sorted, new FunctionComparatorCopy(new RecordComparator(adapter.getSortMode())));
        DiffUtil.calculateDiff(new ItemDiffCallback(adapter.items, sorted)).dispatchUpdatesTo(adapter);
        adapter.items.clear();
        adapter.items.addAll(sorted);
    }
}
