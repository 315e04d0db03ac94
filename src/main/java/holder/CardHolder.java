package holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.binding.CardBinding;

// A large-files grid cell: the thumbnail, its size and the switch that selects the file.
public final class CardHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final ItemAdapter adapter;

    public CardHolder(CardBinding binding, ItemAdapter adapter) {
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }
}
