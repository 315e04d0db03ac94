/*
 * Binds a ConstraintLayout form with a submit button, an editable text field and a nested
 * ThumbBinding, all given to the constructor and kept as final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Kept as a binding object, so the nested layout's own views are reached through it.
     */
    @NonNull
    public final ThumbBinding emptyStateBinding;

    public InputFormBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText inputField,
            @NonNull ThumbBinding emptyStateBinding) {
        this.root = root;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.emptyStateBinding = emptyStateBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
