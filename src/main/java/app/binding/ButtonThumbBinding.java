/*
 * Gives direct access to a ConstraintLayout, its button and a nested ThumbBinding, with getRoot
 * handing back that ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ButtonThumbBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ThumbBinding thumb;

    /**
     * Assigns the three final fields once, with no checks.
     */
    public ButtonThumbBinding(@NonNull ConstraintLayout root,
                              @NonNull AppCompatButton button,
                              @NonNull ThumbBinding thumb) {
        this.root = root;
        this.button = button;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
