/*
 * Binds the CompressItem entries in items to cells. The title is the item's length formatted by
 * FileSizeFormatter, the new mark shows only for items flagged new, and Glide loads the item's
 * path into the icon. Changes to items reach the screen only through RecyclerView's notify calls.
 */
package videolist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.appevents.h_2;

import java.util.ArrayList;

import app.binding.CompressedItemBinding;
import format.FileSizeFormatter;
import listeners.ResultListener;
import model.CompressItem;
import preferences.Prefs;

// The compressed photos of tab 1: each cell shows the copy and its size; a tap opens it.
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {
    public final ArrayList<CompressItem> items = new ArrayList<>();
    public ResultListener listener;

    // The sort order picked for the lists (RecordComparator's modes).
    public final int getSortMode() {
        // Reads the preference under the key from h_2.q(), with 1 as the default. Going through
        // Number accepts any stored numeric type.
        return ((Number) Prefs.accessor.get(h_2.q(), 1)).intValue();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(CompressedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        CompressItem item = items.get(position);
        holder.binding.title.setText(FileSizeFormatter.format(item.length));
        holder.binding.newMark.setVisibility(item.isNew ? View.VISIBLE : View.GONE);
        Glide.with(holder.binding.icon).load(item.path).into(holder.binding.icon);
        // The listener field is read at tap time, so one set after binding still gets taps, and a
        // null one ignores them. Recycling a cell replaces this click handler with one for the
        // newly bound item.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CompressedItemBinding binding;

        public Holder(CompressedItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
