/*
 * Binds to an overlay already inflated as part of a page by finding its four required children
 * under the given root. Page bindings that include it keep it as a nested binding, so its views
 * are reached through that object. A missing child stops bind with a NullPointerException that
 * names that child.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

// The overlay header the scanning pages include: an animation, a progress hint under it and a message.
public final class CompressLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RepairLottieAnimationView animationView;
    @NonNull
    public final ProgressBar hint;
    @NonNull
    public final AppCompatTextView message;
    // The second line under the message.
    @NonNull
    public final AppCompatTextView secondaryText;

    public CompressLayoutBinding(@NonNull ConstraintLayout root, @NonNull RepairLottieAnimationView animationView,
            @NonNull ProgressBar hint, @NonNull AppCompatTextView message, @NonNull AppCompatTextView secondaryText) {
        this.root = root;
        this.animationView = animationView;
        this.hint = hint;
        this.message = message;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Unlike inflate in the other bindings, bind inflates nothing. rootView must already contain
     * the four children and must itself be a ConstraintLayout, or the cast below throws
     * ClassCastException.
     */
    @NonNull
    public static CompressLayoutBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so on failure it names the missing view. For example,
        // a root with header_animation and header_hint but no header_message throws with
        // header_message's resource name.
        int id = R.id.header_animation;
        RepairLottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = R.id.header_hint;
            ProgressBar hint = ViewBindings.findChildViewById(rootView, id);
            if (hint != null) {
                id = R.id.header_message;
                AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    id = R.id.header_secondary;
                    AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryText != null) {
                        return new CompressLayoutBinding((ConstraintLayout) rootView, animationView, hint, message, secondaryText);
                    }
                }
            }
        }
        // getResourceName turns the integer identifier into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
