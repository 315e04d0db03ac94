package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import app.adapter.ItemAdapter;
import app.binding.TwoTextRowBinding;
import app.files.CategoryStats;
import app.files.FileEntry;
import app.largefiles.ScanResults;
import format.FileSizeFormatter;

// The header of one file group (images, videos, audio, other): its title and total size.
// A tap lists that group's files under it in place of the group listed so far (a second tap folds it).
public final class TwoTextHolder extends RecyclerView.ViewHolder {
    public final TwoTextRowBinding binding;
    public final ItemAdapter adapter;

    public TwoTextHolder(TwoTextRowBinding binding, ItemAdapter adapter) {
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }

    public final void bind(CategoryStats stats, int position) {
        binding.title.setText(itemView.getContext().getString(stats.titleRes));
        binding.subtitle.setText(FileSizeFormatter.format(stats.totalSize));
        binding.icon.setRotation(stats.expanded ? 90.0f : 0.0f);
        itemView.setOnClickListener(view -> {
            boolean expand = !stats.expanded;
            Iterator iterator = adapter.items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof FileEntry) {
                    iterator.remove();
                }
            }
            for (CategoryStats group : ScanResults.INSTANCE.categoryStats.values()) {
                group.expanded = false;
            }
            if (expand) {
                stats.expanded = true;
                List<FileEntry> files = ScanResults.INSTANCE.filesByCategory.get(stats.category);
                if (files != null) {
                    adapter.items.addAll(adapter.items.indexOf(stats) + 1, files);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }
}
