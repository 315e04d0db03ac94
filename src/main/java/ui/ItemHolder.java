package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    
    
    public ItemHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
