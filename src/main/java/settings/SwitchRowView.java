package settings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchRowBinding;

import minolor.ToggleClickListener;

import preferences.Prefs;

import settingsitems.SwitchItem;

/** Holder of a settings switch row; a click on the switch saves its state under the row's preference key. */
public final class SwitchRowView extends RecyclerView.ViewHolder {
    public final SwitchRowBinding binding;

    public SwitchRowView(SwitchRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(SwitchItem item) {
        binding.icon.setImageResource(item.iconRes);
        binding.title.setText(item.titleRes);
        binding.subtitle.setText(item.descRes);
        binding.toggle.setChecked(item.checked);
        binding.toggle.setOnClickListener(new ToggleClickListener(this, item, 3));
    }

    public final void setOption(String key, boolean checked) {
        Prefs.accessor.put(key, checked);
    }
}
