package holder;

import android.view.View;

import app.files.FileEntry;
import kotlin.jvm.functions.Function0;

// The switch of a large-files row: the file follows it, then the page is told.
public final class RowClickListener implements View.OnClickListener {
    public final FileEntry entry;
    public final SwitchHolder holder;
    public final Function0 onChanged;
    public final int kind;

    public RowClickListener(FileEntry entry, SwitchHolder holder, Function0 onChanged, int kind) {
        this.entry = entry;
        this.holder = holder;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        entry.selected = holder.binding.toggle.isChecked();
        onChanged.invoke();
    }
}
