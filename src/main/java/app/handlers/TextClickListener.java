/*
 * Dispatches a click by its kind code. With kind 2, target is cast to an ItemAdapter and value to
 * a String, and that text goes to the adapter's listener if one is set; every other kind does
 * nothing.
 */
package app.handlers;

import android.view.View;

import app.feed.ItemAdapter;

/** Merged click holder: {@code new TextClickListener(target, value, kind)}; each case is one click. */
public final class TextClickListener implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public TextClickListener(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // The casts throw ClassCastException if kind 2 is built with other types.
                ItemAdapter adapter = (ItemAdapter) this.target;
                ItemAdapter.Listener listener = adapter.listener;
                // A missing listener makes the click a no-op.
                if (listener != null) {
                    listener.onTextClick((String) this.value);
                }
                break;
            }
            default:
                break;
        }
    }
}
