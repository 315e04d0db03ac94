package holder;

import android.view.View;

import app.files.FileEntry;
import kotlin.jvm.functions.Function0;

// The switch of a large-files grid cell: the file follows it, then the page is told.
public final class CardClickListener implements View.OnClickListener {
    public final FileEntry entry;
    public final CardHolder holder;
    public final Function0 onChanged;
    public final int kind;

    public CardClickListener(FileEntry entry, CardHolder holder, Function0 onChanged, int kind) {
        this.entry = entry;
        this.holder = holder;
        this.onChanged = onChanged;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        entry.selected = holder.binding.selectSwitch.isChecked();
        onChanged.invoke();
    }
}
