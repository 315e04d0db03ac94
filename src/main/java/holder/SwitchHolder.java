package holder;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.binding.SwitchRowBinding;

// A large-files row: icon, name, size and date, and the switch that selects the file.
public final class SwitchHolder extends RecyclerView.ViewHolder {
    public final SwitchRowBinding binding;
    public final ItemAdapter adapter;

    public SwitchHolder(SwitchRowBinding binding, ItemAdapter adapter) {
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }
}
