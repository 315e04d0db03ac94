/*
 * Mirrors each value of an integer ValueAnimator into the welcome page's progress bar and, when
 * asked, into a percentage label under it.
 */
package welcomeflow;

import android.animation.ValueAnimator;

import com.eltenex.rainkings.ui.welcome.WelcomePage;

/** Moves the welcome page's progress bar, and writes the percentage under it when showPercent is set. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WelcomePage page;
    public final boolean showPercent;
    public final int kind;

    public ProgressUpdateListener(WelcomePage page, boolean showPercent, int kind) {
        this.page = page;
        this.showPercent = showPercent;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built with int values, such as ValueAnimator.ofInt; a float
        // animator would make it throw ClassCastException.
        int value = (Integer) animation.getAnimatedValue();
        WelcomePage.access$getBinding(this.page).progress.setProgress(value);
        if (this.showPercent) {
            // A value of 42 shows as "42%". The value is not clamped, so the label shows whatever
            // the animator emits.
            WelcomePage.access$getBinding(this.page).label.setText(value + "%");
        }
    }
}
