/*
 * Shows selectable entries, each with an icon, a name, size text, a progress bar and a checkbox,
 * and keeps a running total of their sizes. Sizes arrive later through addItemSize, which ends an
 * entry's loading state and makes it selectable. Checkbox clicks go to ItemCheckClickListener,
 * which adjusts the total and the selected list. Both paths report the new total through the
 * optional listener.
 */
package app.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.FormatUtils;

import app.binding.ItemCheckBoxBinding;

import format.FileSizeFormatter;

import strings.StringDecoder;

import items.SelectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

public final class AppSelectAdapter extends RecyclerView.Adapter {

    public final List<SelectionItem> items;
    /**
     * Filled from the three group lists by the click listener, not from the items themselves.
     */
    public final ArrayList selectedItems;
    /**
     * Chosen by a clicked row's position: row 0 uses this list, row 1 the next one, and every
     * later row the third.
     */
    public final ArrayList group0Items;
    public final ArrayList group1Items;
    public final ArrayList group2Items;
    /**
     * While true, clicks keep the checkbox checked and change no totals.
     */
    public boolean loading;
    public SelectionListener listener;
    /**
     * Sum of sizes added by addItemSize, shifted by single sizes on each click; it is never
     * recomputed from items.
     */
    public long totalSize;

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemCheckBoxBinding binding;

        public AppViewHolder(ItemCheckBoxBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(long totalSize);

        void onSizeLoaded(long totalSize);
    }

    /**
     * Binds one row; when the items list is null, the recycled row keeps its old content.
     */
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        Integer checkBoxVisibility = null;
        SelectionItem item = items != null ? items.get(position) : null;
        Objects.requireNonNull(holder);

        if (item != null) {
            AppSelectAdapter adapter = AppSelectAdapter.this;
            holder.binding.iconView.setImageResource(item.iconRes);
            holder.binding.subtitleText.setText(item.name);
            // A size of -1 marks a size not yet known and shows an empty title.
            if (item.size != -1) {
                holder.binding.titleText.setText(FileSizeFormatter.format(item.size));
            } else {
                holder.binding.titleText.setText("");
            }
            View view = holder.binding.progressBar;
            Boolean bool = item.loading;
            Integer progressVisibility = 0;
            progressVisibility.intValue();
            if (!bool) {
                progressVisibility = null;
            }
            int hidden = 4;
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the progress bar shows only while the
            // item loads and keeps its space when hidden.
            view.setVisibility(progressVisibility != null ? progressVisibility.intValue() : 4);
            View view2 = holder.binding.checkBox;
            Boolean bool2 = item.selectable;
            Integer visible = 0;
            visible.intValue();
            if (bool2) {
                checkBoxVisibility = visible;
            }
            // The checkbox likewise stays invisible until the item is selectable.
            view2.setVisibility(checkBoxVisibility != null ? checkBoxVisibility.intValue() : hidden);
            holder.binding.checkBox.setChecked(item.checked);
            // A new listener is attached on each bind so it captures this row's current item and
            // position.
            holder.binding.checkBox.setOnClickListener(new ItemCheckClickListener(adapter, holder, item, position));
        }
    }

    /**
     * Records a loaded size: a total of 300 and a size of 200 give 500. Calling again for the same
     * row adds the size a second time.
     */
    public final void addItemSize(int position, long size) {
        SelectionItem item = items != null ? items.get(position) : null;
        if (item != null) {
            item.loading = false;
            item.selectable = true;
            item.size = size;
            totalSize = totalSize + size;
        }
        // Runs even when no item exists at that position, so the listener still gets the unchanged
        // total.
        notifyItemChanged(position);
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.onSizeLoaded(totalSize);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((AppViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout, then looks up each child view in turn. i always holds the id
        // being looked up, so the exception below names the first view that is missing.
        View itemView = FormatUtils.inflate(parent, 2131558558, parent, false);
        int i = 2131362228;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(itemView, 2131362228);
        if (checkBox != null) {
            i = 2131362429;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131362429);
            if (iconView != null) {
                i = 2131362790;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, 2131362790);
                if (progressBar != null) {
                    i = 2131363383;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131363383);
                    if (titleText != null) {
                        i = 2131363394;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131363394);
                        if (subtitleText != null) {
                            ItemCheckBoxBinding binding = new ItemCheckBoxBinding((ConstraintLayout) itemView, checkBox, iconView, progressBar, titleText, subtitleText);
                            return new AppViewHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder((AppViewHolder) holder, position);
    }

    @Override
    public final int getItemCount() {
        // With no list the adapter reports zero rows, so no row is bound.
        return items != null ? items.size() : 0;
    }

    public AppSelectAdapter(List<SelectionItem> items) {
        this.items = items;
        this.selectedItems = new ArrayList();
        this.group0Items = new ArrayList();
        this.group1Items = new ArrayList();
        this.group2Items = new ArrayList();
    }
}
