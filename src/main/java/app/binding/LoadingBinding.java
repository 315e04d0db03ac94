package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;


/**
 * Gathers a loading view under a ConstraintLayout root: a Lottie animation view, an icon, a
 * framework ProgressBar and three text views for title, subtitle and status.
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Animation playback is driven by callers through this reference; the binding starts nothing
     * itself.
     */
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView status;

    /**
     * Assigns the seven final fields once and does nothing else.
     */
    public LoadingBinding(@NonNull ConstraintLayout root,
                          @NonNull LottieAnimationView animation,
                          @NonNull AppCompatImageView icon,
                          @NonNull ProgressBar progress,
                          @NonNull AppCompatTextView title,
                          @NonNull AppCompatTextView subtitle,
                          @NonNull AppCompatTextView status) {
        this.root = root;
        this.animation = animation;
        this.icon = icon;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
