/*
 * Keeps one photo-grid cell's generated view binding, so an adapter can reach the cell's views
 * without looking them up again.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GridItemBinding;

/** One cell of the photo grid. */
public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;

    public GridViewHolder(GridItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
