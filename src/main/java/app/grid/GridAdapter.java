/*
 * RecyclerView adapter that shows scanned files as square tiles, each titled with the formatted
 * file size and showing the file's path loaded as an image by Glide. onCreateViewHolder sizes each
 * tile from the RecyclerView's measured width, so the list must already be measured when rows are
 * created. Callers fill items directly with ScannedFile objects. Clicks go to a GridClickListener
 * that carries the row, the current ItemListener and the file.
 */
package app.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import scanfiles.ScannedFile;

import com.bumptech.glide.Glide;
import com.facebook.appevents.h_2;

import app.binding.GridItemBinding;

import preferences.Prefs;

import java.util.ArrayList;

import format.FileSizeFormatter;

import clicks.GridClickListener;
import holders.GridViewHolder;
import callbacks.ItemListener;
import util.MiscUtils;

public final class GridAdapter extends RecyclerView.Adapter {

    public final RecyclerView recyclerView;

    /**
     * Raw list; every element must be a ScannedFile, or the cast in onBindViewHolder fails.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * May be null; whatever value it holds at bind time is passed to that row's click handler.
     */
    public ItemListener listener;

    public GridAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final int getColumnCount () {
        // Reads a stored value from Prefs under the key from h_2.q(), passing 1 alongside it, and
        // unboxes the result through Number.
        return ((Number) Prefs.accessor.get(h_2.q(), 1)).intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder holder = (GridViewHolder) viewHolder;

        ScannedFile file = (ScannedFile) items.get(position);

        ItemListener listener = this.listener;

        holder.binding.title.setText(FileSizeFormatter.format(file.size));

        // Glide ties the request to the icon view and loads the file path straight into it.
        Glide.with(holder.binding.icon).load(file.path).into(holder.binding.icon);

        View itemView = holder.itemView;
        // The listener is captured when the row is bound, so setting a new one later only reaches
        // rows bound after that.
        itemView.setOnClickListener(new GridClickListener(holder, listener, file, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridItemBinding binding = GridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        View itemView = binding.rootView;

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        float recyclerViewWidth = recyclerView.getMeasuredWidth();

        Context context = parent.getContext();

        float space = 0f;

        if (context != null) {
            // Horizontal space removed before dividing: 27 (36 minus 9) converted by
            // MiscUtils.toPixels; it stays 0 without a context.
            space = MiscUtils.toPixels(context, 1, 36f - 9f);
        }

        // Three square cells per row
        int colWidth = (int) ((recyclerViewWidth - space) / 3);
        // For example, a width of 1080px and space of 81px give (1080 − 81) / 3 = 333, used for
        // both height and width; the int cast drops any fraction.
        layoutParams.height = colWidth;
        layoutParams.width = colWidth;
        itemView.setLayoutParams(layoutParams);
        return new GridViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
