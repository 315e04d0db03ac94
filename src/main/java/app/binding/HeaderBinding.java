/*
 * Binds an already inflated overlay by finding its one animation child, so page code can control
 * the animation through this object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenex.rainkings.R;

import strings.StringDecoder;

// The loading overlay of the compress page: an animation over the page while the photos are looked for.
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates nothing: view must be the overlay's root and a ConstraintLayout, or the cast throws
     * ClassCastException. Without a loading_animation child, a NullPointerException naming that
     * identifier is thrown instead.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        int id = R.id.loading_animation;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            return new HeaderBinding((ConstraintLayout) view, animationView);
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }
}
