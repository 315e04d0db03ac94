/*
 * When the launch ad loads, onLoaded cuts the welcome progress short. If more than twice the
 * region's delay is left, the animator restarts from its current value to 100 over just that
 * delay. onFailed leaves the progress to run its full length.
 */
package welcomeflow;

import android.animation.ValueAnimator;

import app.ui.splash.LongDelayProvider;
import app.ui.splash.ShortDelayProvider;

import com.eltenex.rainkings.ui.welcome.WelcomePage;

import sydalia.GlobalAdManager;

/** The welcome page's launch-ad callback: once the ad is loaded, the running progress is cut short. */
public final class AdShowCallback extends GlobalAdManager.AdCallback {
    public final WelcomePage page;

    public AdShowCallback(WelcomePage page) {
        this.page = page;
    }

    @Override
    public final void onLoaded() {
        ValueAnimator animator = this.page.animator;
        long remaining = ((Number) this.page.selectByRegion(ShortDelayProvider.INSTANCE, LongDelayProvider.INSTANCE)).longValue();
        // For example, with 8000 ms long, 2000 played and a delay of 1000: 8000 - 2000 - 1000 =
        // 5000 > 1000, so 100 is reached one second later.
        if (animator != null && animator.getDuration() - animator.getCurrentPlayTime() - remaining > remaining) {
            animator.pause();
            animator.setDuration(remaining);
            animator.setIntValues((Integer) animator.getAnimatedValue(), 100);
            animator.start();
        }
    }

    @Override
    public final void onFailed() {
    }
}
