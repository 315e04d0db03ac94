/*
 * Shows FileRecord rows in a RecyclerView from a public, mutable items list. onCreateViewHolder
 * inflates a row and looks up its four child views by id into an InfoRowBinding, and throws if any
 * view is absent. onBindViewHolder sets the icon and label through AppManager from the record's
 * name, shows the type, and shows a formatted date when a timestamp is set. getItemCount reports
 * the list size, so whoever changes items must notify the adapter.
 */
package app.ui.adapter;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.InfoRowBinding;
import app.db.entry.FileRecord;
import cleaner.AppManager;

import java.util.ArrayList;

import strings.StringDecoder;

import views.FormatUtils;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Entries are cast to FileRecord on bind, so only FileRecord or null may be stored. A null
     * entry leaves a recycled row showing its old content.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        FileRecord record = (FileRecord) this.items.get(position);
        if (record != null) {
            itemViewHolder.binding.iconView.setImageDrawable(AppManager.instance.getAppIcon(itemViewHolder.itemView.getContext(), record.name));
            itemViewHolder.binding.titleText.setText(AppManager.instance.getAppLabel(itemViewHolder.itemView.getContext(), record.name));
            itemViewHolder.binding.valueText.setText(record.type);
            // A zero timestamp skips the date, and the subtitle keeps whatever text the recycled
            // holder had.
            if (record.timestamp != 0) {
                // Flag 17 combines DateUtils.FORMAT_SHOW_DATE (16) and FORMAT_SHOW_TIME (1).
                String text = DateUtils.formatDateTime(itemViewHolder.itemView.getContext(), record.timestamp, 17);
                itemViewHolder.binding.subtitleText.setText(text);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FormatUtils.inflate(parent, 2131558561, parent, false);
        String missingId;
        // id follows the lookup in progress, so a failure names the first child that is missing.
        int id = 2131362416;
        // Each lookup runs only if the previous one found its view.
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362416);
        if (iconView != null) {
            id = 2131363326;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363326);
            if (titleText != null) {
                id = 2131363365;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363365);
                if (subtitleText != null) {
                    id = 2131363391;
                    AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363391);
                    if (valueText != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        InfoRowBinding binding = new InfoRowBinding(root, iconView, titleText, subtitleText, valueText);
                        return new ItemViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when a child view is missing; the resource name of its id is appended to
        // the exception message.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the binding so that each bind reaches child views without looking them up again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final InfoRowBinding binding;

        public ItemViewHolder(InfoRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
