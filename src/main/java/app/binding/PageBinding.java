/*
 * Holds the large-files page's views: two animation views, the content area, the empty and
 * scanning rows, the file list, the size text, the Delete button and a nested header binding. The
 * constructor stores the ten references as given, with no lookup, and getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

// The large-files page: the scan animation and its "scanning" row, the "nothing found" row, the file list with its
// Delete button, and the overlay that plays the delete animation over the size counting down.
public final class PageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton button;
    /**
     * Plays while the scan runs; a separate view from animationView below.
     */
    @NonNull
    public final RepairLottieAnimationView scanAnimation;
    /**
     * The delete animation on the overlay; it has the same type as scanAnimation.
     */
    @NonNull
    public final RepairLottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout scanLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The size text that counts down under the delete animation.
     */
    @NonNull
    public final AppCompatTextView sizeText;
    @NonNull
    public final ImageTextBinding header;

    /**
     * scanAnimation and animationView, and likewise emptyLayout and scanLayout, share a type, so
     * swapping either pair compiles and binds the fields to the wrong views.
     */
    public PageBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton button,
            @NonNull RepairLottieAnimationView scanAnimation, @NonNull RepairLottieAnimationView animationView,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout scanLayout,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView sizeText, @NonNull ImageTextBinding header) {
        this.root = root;
        this.button = button;
        this.scanAnimation = scanAnimation;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.scanLayout = scanLayout;
        this.recyclerView = recyclerView;
        this.sizeText = sizeText;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
