/*
 * Holds the permission guide overlay's views: an animation, a container layout, a layout named
 * button, the title and message texts, and a card. Every field is final and set only in the
 * constructor, so one instance always points at the same views. getRoot returns the outer
 * ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

/** Permission guide overlay (layout activity_permission_guide); the root is also the close button. */
public final class PermissionGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RepairLottieAnimationView animation;
    @NonNull
    public final LinearLayout container;
    /**
     * This is a ConstraintLayout, not a Button widget, so any text or icon shown on it lives in
     * that layout's children rather than in this field.
     */
    @NonNull
    public final ConstraintLayout button;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView message;
    /**
     * The card is a separate field from container, so code that styles one does not reach the
     * other through this binding.
     */
    @NonNull
    public final CardView card;

    public PermissionGuideBinding(@NonNull ConstraintLayout root, @NonNull RepairLottieAnimationView animation,
            @NonNull LinearLayout container, @NonNull ConstraintLayout button, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView message, @NonNull CardView card) {
        this.root = root;
        this.animation = animation;
        this.container = container;
        this.button = button;
        this.title = title;
        this.message = message;
        this.card = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
