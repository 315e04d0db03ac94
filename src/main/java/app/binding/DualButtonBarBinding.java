/*
 * Wraps a LinearLayout bar with two buttons, an icon view and a title text view, stored once by
 * the constructor and read back through final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments map one-to-one onto the fields in the same order, so swapping the two button
     * arguments would swap which button callers see as primary.
     */
    public DualButtonBarBinding(@NonNull LinearLayout root,
            @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
