package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTextBinding;

/** Holder of a section title row; DividerDecoration draws a line above it. */
public final class SectionHeader extends RecyclerView.ViewHolder {
    public final ItemTextBinding binding;

    public SectionHeader(ItemTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
