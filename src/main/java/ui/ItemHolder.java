/*
 * Holds one list row's view binding, whose root view is the item view handed to RecyclerView.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextRowBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ImageTextRowBinding binding;
    
    
    public ItemHolder(ImageTextRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
