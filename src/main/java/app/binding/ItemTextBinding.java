/*
 * Binds a ConstraintLayout item that carries a single title text view; the two references are
 * fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    public ItemTextBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout root widened to View, as ViewBinding declares.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
