/*
 * A DiffUtil callback over an old and a new ScannedFile list. The list sizes come straight from
 * the lists, and both per-item checks compare only the path field.
 */
package app.media.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import scanfiles.ScannedFile;

public final class EntryDiffCallback extends DiffUtil.Callback {
    public final List<ScannedFile> oldList;
    public final List<ScannedFile> newList;

    public EntryDiffCallback(List<ScannedFile> oldList, List<ScannedFile> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is null-safe, so two entries with null paths count as the same item.
        return Intrinsics.areEqual(oldList.get(oldItemPosition).path, newList.get(newItemPosition).path);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Repeats the path test, so an entry whose size or date changed at the same path is never
        // reported as changed content.
        return Intrinsics.areEqual(oldList.get(oldItemPosition).path, newList.get(newItemPosition).path);
    }
}
