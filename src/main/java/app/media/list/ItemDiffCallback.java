/*
 * A DiffUtil callback over two CompressItem lists. The list sizes come from the lists, and both
 * per-item checks compare only the name field.
 */
package app.media.list;

import androidx.recyclerview.widget.DiffUtil;

import model.CompressItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<CompressItem> oldList;
    public final List<CompressItem> newList;

    public ItemDiffCallback(List<CompressItem> oldList, List<CompressItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is null-safe, so two items with null names match.
        return Intrinsics.areEqual(oldList.get(oldItemPosition).name, newList.get(newItemPosition).name);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Repeats the name test, so an item whose size or timestamp changed under the same name is
        // never reported as changed content.
        return Intrinsics.areEqual(oldList.get(oldItemPosition).name, newList.get(newItemPosition).name);
    }
}
