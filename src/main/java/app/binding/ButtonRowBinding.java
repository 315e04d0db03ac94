/*
 * Keeps typed references to a ConstraintLayout row with a button and two nested bindings, header
 * and thumb, each wrapping its own included sub-layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final CompressLayoutBinding header;
    @NonNull
    public final ThumbBinding thumb;

    public ButtonRowBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatButton button,
                            @NonNull CompressLayoutBinding header,
                            @NonNull ThumbBinding thumb) {
        this.root = root;
        this.button = button;
        this.header = header;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
