package clicks;

import android.view.View;

import callbacks.ItemListener;
import scanfiles.ScannedFile;

/** Merged click holder: {@code new GridClickListener(target, listener, item, kind)}; each case is one click. */
public final class GridClickListener implements View.OnClickListener {
    public final Object target;
    public final Object listener;
    public final Object item;
    public final int kind;

    public GridClickListener(Object target, Object listener, Object item, int kind) {
        this.target = target;
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // A grid cell: tell the page which photo was tapped.
                ItemListener itemListener = (ItemListener) this.listener;
                if (itemListener != null) {
                    itemListener.onFileScanned((ScannedFile) this.item);
                }
                break;
            }
            default:
                break;
        }
    }
}
