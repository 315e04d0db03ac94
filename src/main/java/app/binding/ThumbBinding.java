/*
 * Exposes three image views named leftIcon, centerIcon and rightIcon plus a text label under a
 * ConstraintLayout root, and can bind to an existing view. bind walks the four child ids in that
 * fixed order and throws on the first one missing, so a returned binding has every field set.
 * Several other bindings here embed a ThumbBinding as their thumb field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView label;

    public ThumbBinding(@NonNull ConstraintLayout root,
                        @NonNull AppCompatImageView leftIcon,
                        @NonNull AppCompatImageView centerIcon,
                        @NonNull AppCompatImageView rightIcon,
                        @NonNull AppCompatTextView label) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    // Looks up each child view by id; fails with the resource name of the first missing one.
    @NonNull
    public static ThumbBinding bind(@NonNull final View checkedView) {
        // id is updated before each lookup, so after a failure it names the view that was missing;
        // starting at the first id covers a miss on the very first lookup.
        int id = 2131362418;
        // findChildViewById searches the children of checkedView, not checkedView itself, so each
        // id must belong to a descendant.
        final AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(checkedView, 2131362418);
        if (leftIcon != null) {
            id = 2131362435;
            final AppCompatImageView centerIcon = (AppCompatImageView) ViewBindings.findChildViewById(checkedView, 2131362435);
            if (centerIcon != null) {
                id = 2131362441;
                final AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(checkedView, 2131362441);
                if (rightIcon != null) {
                    id = 2131363394;
                    final AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(checkedView, 2131363394);
                    if (label != null) {
                        // Casts checkedView to ConstraintLayout, so binding a view of another type
                        // throws ClassCastException even when all four children exist.
                        return new ThumbBinding(
                                (ConstraintLayout) checkedView, leftIcon, centerIcon, rightIcon,
                                label);
                    }
                }
            }
        }
        // Only reached on a missing child; getResourceName throws Resources.NotFoundException if
        // the id has no resource name, otherwise the name is appended to the decoded string in the
        // thrown NullPointerException.
        final String checkedViewResourceName = checkedView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(checkedViewResourceName));
    }
}
