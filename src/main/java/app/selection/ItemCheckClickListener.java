/*
 * Handles a row checkbox click. It toggles the item, shifts the adapter's size total, and adds or
 * removes a whole group of entries in the adapter's selected list. It then reports the new total
 * to the listener.
 */
package app.selection;

import android.view.View;

import java.util.ArrayList;

import items.SelectionItem;
import kotlin.collections.CollectionsKt;

public final class ItemCheckClickListener implements View.OnClickListener {

    public final AppSelectAdapter adapter;
    public final AppSelectAdapter.AppViewHolder holder;
    public final SelectionItem item;
    public final int position;

    @Override
    public final void onClick(View checkBox) {
        AppSelectAdapter adapter = this.adapter;
        AppSelectAdapter.AppViewHolder holder = this.holder;
        SelectionItem item = this.item;
        int position = this.position;

        // During loading the click is undone by forcing the box back to checked.
        if (adapter.loading) {
            holder.binding.checkBox.setChecked(true);
        } else {
            item.checked ^= true;
            long totalSize = adapter.totalSize;
            long itemSize = item.size;
            Long sizeToAdd = item.checked ? Long.valueOf(itemSize) : null;
            // Adds the size when the item is now checked and subtracts it when unchecked: a total
            // of 700 with a 200 item unchecked becomes 500.
            adapter.totalSize = totalSize + (sizeToAdd != null ? sizeToAdd.longValue() : -item.size);
            ArrayList group;
            boolean isSelected = item.checked;
            // Position picks the group, so all rows past 1 share the third list.
            switch (position) {
                case 0:
                    group = adapter.group0Items;
                    break;
                case 1:
                    group = adapter.group1Items;
                    break;
                default:
                    group = adapter.group2Items;
                    break;
            }
            if (isSelected) {
                // Checking appends the group's entries even if they are already present.
                CollectionsKt.addAll(adapter.selectedItems, group);
            } else {
                adapter.selectedItems.removeAll(group);
            }
            AppSelectAdapter.SelectionListener listener = adapter.listener;
            if (listener != null) {
                listener.onSelectionChanged(adapter.totalSize);
            }
        }
    }

    public ItemCheckClickListener(AppSelectAdapter adapter, AppSelectAdapter.AppViewHolder holder, SelectionItem item, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = i;
    }
}
