/*
 * Each list element is shown as one of four row kinds, chosen by the element's class: a hub entry
 * with icon and label, a switch row, a section header, or a footer row. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on the same numbering, so a new row kind
 * needs a case in all three. Taps on hub entries go to listener, and taps on the footer open
 * AppSettingsNextPage. A divider decoration is added when the adapter is attached to its
 * RecyclerView.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.info.settings.AppSettingsNextPage;

import java.util.List;

import app.binding.ImageTextRowBinding;
import app.binding.ItemTextBinding;
import app.binding.SwitchRowBinding;
import app.ui.decor.DividerDecoration;
import holders.SectionFooter;
import holders.SectionHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.SwitchRowView;
import settingsitems.HeaderItem;
import settingsitems.SwitchItem;
import ui.ItemHolder;

/** The rows of the settings hub (Item) and of the two switch pages (SwitchItem, HeaderItem, DividerItem). */
public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept as passed in. Any element that is not an Item, SwitchItem or HeaderItem
     * gets view type 3 and becomes a footer row.
     */
    public final List items;
    /**
     * It receives the tapped Item. It is read when the tap happens, so it can be set after
     * binding; while it is null, taps on hub entries do nothing.
     */
    public Function1<Item, Unit> listener;

    public SettingsAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The numbering is 0 for Item, 1 for SwitchItem, 2 for HeaderItem and 3 for anything else.
        // onCreateViewHolder relies on these same numbers.
        Object item = items.get(position);
        if (item instanceof Item) {
            return 0;
        }
        if (item instanceof SwitchItem) {
            return 1;
        }
        return item instanceof HeaderItem ? 2 : 3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself. The layout root
            // must be a ConstraintLayout, or the cast throws.
            View view = inflater.inflate(R.layout.item_settings_entry, parent, false);
            return new ItemHolder(new ImageTextRowBinding((ConstraintLayout) view,
                    (AppCompatImageView) view.findViewById(R.id.entry_icon), (AppCompatTextView) view.findViewById(R.id.entry_label)));
        }
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_settings_switch, parent, false);
            return new SwitchRowView(new SwitchRowBinding((ConstraintLayout) view,
                    (AppCompatImageView) view.findViewById(R.id.switch_icon), (SwitchCompat) view.findViewById(R.id.switch_toggle),
                    (AppCompatTextView) view.findViewById(R.id.switch_title), (AppCompatTextView) view.findViewById(R.id.switch_subtitle)));
        }
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_settings_header, parent, false);
            return new SectionHeader(new ItemTextBinding((ConstraintLayout) view, (AppCompatTextView) view.findViewById(R.id.header_text)));
        }
        // View type 3, and any number not handled above, gets the footer row.
        return new SectionFooter(inflater.inflate(R.layout.item_settings_more, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The branch is picked by holder class. The casts to Item, SwitchItem and HeaderItem hold
        // because the holder was created from the view type of that same position.
        if (holder instanceof ItemHolder) {
            Item entry = (Item) item;
            ImageTextRowBinding binding = ((ItemHolder) holder).binding;
            binding.icon.setImageResource(entry.iconRes);
            binding.label.setText(entry.titleRes);
            // The lambda captures this position's entry, so a recycled row gets a new click
            // listener on each bind.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.invoke(entry);
                }
            });
        } else if (holder instanceof SwitchRowView) {
            ((SwitchRowView) holder).bind((SwitchItem) item);
        } else if (holder instanceof SectionHeader) {
            ((SectionHeader) holder).binding.titleText.setText(((HeaderItem) item).titleRes);
        } else {
            // Footer rows carry no data. Each tap starts the next settings page from the row
            // view's own context.
            holder.itemView.setOnClickListener(view ->
                    view.getContext().startActivity(new Intent(view.getContext(), AppSettingsNextPage.class)));
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The decoration is added each time the adapter is attached to a RecyclerView.
        recyclerView.addItemDecoration(new DividerDecoration(recyclerView.getContext()));
    }

    /** An entry of the settings hub; type says what a click opens (see SettingsItemClickListener). */
    public static final class Item {
        public final int iconRes;
        public final int titleRes;
        /**
         * onBindViewHolder never reads it; the click listener gets the whole Item and reads it
         * there.
         */
        public final int type;

        public Item(int iconRes, int titleRes, int type) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.type = type;
        }
    }
}
