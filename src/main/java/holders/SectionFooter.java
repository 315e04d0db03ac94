package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of the closing row of a list; DividerDecoration pads it. */
public final class SectionFooter extends RecyclerView.ViewHolder {
    public SectionFooter(View view) {
        super(view);
    }
}
