package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;


/**
 * Wraps a Lottie animation, a ContentLoadingProgressBar, an inner ConstraintLayout container and a
 * text label under a ConstraintLayout root.
 */
public final class LottieProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LottieAnimationView animation;
    /**
     * ContentLoadingProgressBar delays showing and stays up for a minimum time once shown, so show
     * and hide calls on it may not take effect at once.
     */
    @NonNull
    public final ContentLoadingProgressBar progress;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView label;

    /**
     * Stores the five references as given.
     */
    public LottieProgressBinding(@NonNull ConstraintLayout root,
                                 @NonNull LottieAnimationView animation,
                                 @NonNull ContentLoadingProgressBar progress,
                                 @NonNull ConstraintLayout container,
                                 @NonNull AppCompatTextView label) {
        this.root = root;
        this.animation = animation;
        this.progress = progress;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
