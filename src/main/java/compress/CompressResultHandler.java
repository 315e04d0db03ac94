/*
 * Reacts to a result notification from the compress flow by comparing resultData.count with a
 * count kept in Prefs. Only when the two differ does it store the new count, re-sort the grid
 * items of a tagged FileListFragment, and ask the page's CompressListPage status updater to
 * refresh. Both updates reach the fragments through the page's pagerAdapter. Each step is skipped
 * when an adapter, fragment or updater along the way is null.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import app.grid.GridAdapter;

import app.media.list.EntryComparator;
import app.media.list.EntryDiffCallback;
import app.media.list.FunctionComparator;

import home.tabs.TabPagerAdapter;

import fragments.FileListFragment;
import pages.CompressListPage;

import mediastatus.MediaStatusUpdater;

import listener.ResultListener;

import resultdata.ResultData;

import preferences.Prefs;

import strings.StringDecoder;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CompressResultHandler implements ResultListener {
    public final CompressPage page;

    public CompressResultHandler(CompressPage compressPage) {
        this.page = compressPage;
    }

    @Override
    public final void onDataChanged(ResultData resultData) {
        Prefs.PrefsAccessor prefsAccessor = Prefs.accessor;
        Objects.requireNonNull(this.page);
        // The stored count defaults to 1 when nothing has been saved yet.
        int intValue = ((Number) prefsAccessor.get(com.facebook.appevents.h_2.q(), 1)).intValue();
        // For example, stored 3 and count 3 means no work, while stored 3 and count 5 stores 5 and
        // re-sorts. A null resultData also counts as changed, and checkNotNull then throws
        // NullPointerException.
        boolean sameCount = resultData != null && resultData.count == intValue;
        if (!sameCount) {
            Objects.requireNonNull(this.page);
            String key = com.facebook.appevents.h_2.q();
            Intrinsics.checkNotNull(resultData);
            prefsAccessor.put(key, resultData.count);
            TabPagerAdapter pagerAdapter = this.page.pagerAdapter;
            if (pagerAdapter != null) {
                FileListFragment mediaGridFragment = (FileListFragment) pagerAdapter.fragmentManager.findFragmentByTag(StringDecoder.decode("y4E="));
                if (mediaGridFragment != null) {
                    GridAdapter gridAdapter = mediaGridFragment.adapter;
                    if (gridAdapter != null) {
                        ArrayList items = gridAdapter.items;
                        int columnCount = gridAdapter.getColumnCount();
                        // The sort runs on a copy so the diff still sees the old order.
                        ArrayList arrayList = new ArrayList(items);
                        Collections.sort(arrayList, new FunctionComparator(new EntryComparator(columnCount)));
                        // The diff between the current items and the sorted copy is dispatched to
                        // the adapter, and then the backing list is replaced with the sorted copy.
                        DiffUtil.calculateDiff(new EntryDiffCallback(gridAdapter.items, arrayList)).dispatchUpdatesTo(gridAdapter);
                        gridAdapter.items.clear();
                        gridAdapter.items.addAll(arrayList);
                    }
                }
            }
            pagerAdapter = this.page.pagerAdapter;
            if (pagerAdapter != null) {
                CompressListPage pageFragment = pagerAdapter.getPageFragment();
                if (pageFragment != null) {
                    MediaStatusUpdater mediaStatusUpdater = pageFragment.statusUpdater;
                    if (mediaStatusUpdater != null) {
                        // Refreshes the status view after the grid has been reordered.
                        mediaStatusUpdater.refresh();
                    }
                }
            }
        }
    }
}
