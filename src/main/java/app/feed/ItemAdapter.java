/*
 * Shows a mixed list in a RecyclerView. String entries become view type 2 and render as a row with
 * an icon and label obtained from AppManager; every other entry becomes type 1 and renders as an
 * info card from an ItemModel. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching layout and checks its child views, and onBindViewHolder fills the views and attaches
 * click listeners that receive this adapter. A null list shows no rows.
 */
package app.feed;

import com.eltenex.rainkings.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import minolor.ToggleClickListener;

import app.binding.InfoCardBinding;
import app.binding.TextIconRowBinding;

import events.EventType;

import app.handlers.TextClickListener;

import views.FormatUtils;

import app.model.ItemModel;

import strings.StringDecoder;

import cleaner.AppManager;

import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not assigned by the constructor, so it stays null until outside code sets it.
     */
    public Listener listener;
    /**
     * Each entry must be a String or an ItemModel; a null list counts as empty.
     */
    public final List<?> items;

    /**
     * Holds the binding for the info-card layout used by type 1.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int STABILITY = 0;

        public final InfoCardBinding binding;

        public ItemViewHolder(InfoCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public interface Listener {
        void onEventClick(EventType event);

        void onTextClick(String text);
    }

    /**
     * Holds the binding for the text-and-icon row layout used by type 2.
     */
    public final class StringViewHolder extends RecyclerView.ViewHolder {
        public static final int STABILITY = 0;

        public final TextIconRowBinding binding;

        public StringViewHolder(TextIconRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ItemAdapter(List<?> items) {
        this.items = items;
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder built for the position's type. Any
     * non-String entry reaches the card branch and is cast to ItemModel, so an entry of another
     * type throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            List<?> list = this.items;
            ItemModel item = (ItemModel) (list != null ? list.get(position) : null);
            Objects.requireNonNull(itemHolder);
            // A null entry is given type 1 but skips binding, so the recycled card keeps its
            // previous contents.
            if (item != null) {
                ItemAdapter adapter = this;
                itemHolder.binding.iconView.setImageResource(item.iconRes);
                itemHolder.binding.valueText.setText(item.value);
                itemHolder.binding.titleText.setText(item.title);
                itemHolder.binding.subtitleText.setText(item.subtitle);
                itemHolder.itemView.setOnClickListener(new ToggleClickListener(adapter, item, 2));
            }
            return;
        } else if (holder instanceof StringViewHolder) {
            StringViewHolder stringHolder = (StringViewHolder) holder;
            List<?> list = this.items;
            String text = (String) (list != null ? list.get(position) : null);
            Objects.requireNonNull(stringHolder);
            if (text != null) {
                ItemAdapter adapter = this;
                AppCompatImageView appCompatImageView = stringHolder.binding.iconView;
                AppManager appManager = AppManager.instance;
                // The String is passed to AppManager to get both the icon and the label shown in
                // this row, using the row's context.
                appCompatImageView.setImageDrawable(appManager.getAppIcon(stringHolder.itemView.getContext(), text));
                stringHolder.binding.subtitleText.setText(appManager.getAppLabel(stringHolder.itemView.getContext(), text));
                // In this row only the title view gets a click listener, while the card above
                // makes its whole itemView clickable.
                stringHolder.binding.titleText.setOnClickListener(new TextClickListener(adapter, text, 2));
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is what getItemViewType returns for String entries; any other type gets the info
        // card.
        if (2 == viewType) {
            View view = FormatUtils.inflate(parent, R.layout.item_text_icons, parent, false);
            // Holds the id of the first view that could not be found
            int missingId = R.id.actionsLayout;
            // Each successful lookup moves missingId on to the next view to check, so after a
            // failure it names the view that was absent.
            AppCompatTextView actionsView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.actionsLayout);
            if (actionsView != null) {
                missingId = R.id.iconView;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconView);
                if (iconView != null) {
                    missingId = R.id.subtitleText;
                    if (ViewBindings.findChildViewById(view, R.id.subtitleText) != null) {
                        missingId = R.id.valueText;
                        AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.valueText);
                        if (valueView != null) {
                            // subtitleText is only checked to exist here; the binding is built
                            // from the other three views.
                            return new StringViewHolder(new TextIconRowBinding((ConstraintLayout) view, actionsView, iconView, valueView));
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // A missing child view aborts with a NullPointerException whose message ends with that
            // view's resource name.
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
        View view = FormatUtils.inflate(parent, R.layout.item_info_card, parent, false);
        // The info card uses the same missing-view tracking and needs all four views.
        int missingId = R.id.iconView;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconView);
        if (iconView != null) {
            missingId = R.id.titleText;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText);
            if (titleView != null) {
                missingId = R.id.subtitleText;
                AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                if (subtitleView != null) {
                    missingId = R.id.valueText;
                    AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.valueText);
                    if (valueView != null) {
                        return new ItemViewHolder(new InfoCardBinding((ConstraintLayout) view, iconView, titleView, subtitleView, valueView));
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        List<?> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        List<?> list = this.items;
        // Must agree with the type 2 check in onCreateViewHolder; null entries and non-String
        // entries both give 1.
        return (list != null ? list.get(position) : null) instanceof String ? 2 : 1;
    }
}
