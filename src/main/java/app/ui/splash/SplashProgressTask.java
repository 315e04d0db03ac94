/*
 * Ad callback for the splash page. When the ad loads, it logs an analytics event with the page's
 * parameters. If the progress animator has more than twice the target time left, it also restarts
 * the animator from its current value to 100 over that target time. A failed load does nothing.
 */
package app.ui.splash;

import android.animation.ValueAnimator;

import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import analytics.events.Analytics;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import sydalia.GlobalAdManager;

public final class SplashProgressTask extends GlobalAdManager.AdCallback {
    public final SplashPage page;

    public SplashProgressTask(SplashPage page) {
        this.page = page;
    }

    @Override
    public final void onLoaded() {
        Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode("Rnzrv1Y2v52IR/ZXaDbfr1ZC+bw=\n"), this.page.buildAnalyticsParams());
        SplashPage splashPage = this.page;
        ValueAnimator animator = splashPage.animator;
        // remaining is 100 ms or 2000 ms, depending on which provider chooseBySource returns.
        long remaining = ((Number) splashPage.chooseBySource(ShortDelayProvider.INSTANCE, LongDelayProvider.INSTANCE)).longValue();
        if (animator != null) {
            long duration = animator.getDuration();
            long played = animator.getCurrentPlayTime();
            // Shorten the progress animation once the ad is ready
            if (duration - played - remaining > remaining) {
                animator.pause();
                animator.setDuration(remaining);
                Object animatedValue = animator.getAnimatedValue();
                // Throws if the animator has no current value.
                Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("vQz6+cfpjlais6AApRHW sDvf2Sk53GHcK4IybI3uWI=\n"));
                // Starts the new run from the current progress, not from 0, and ends at 100.
                animator.setIntValues(new int[]{(Integer) animatedValue, 100});
                animator.start();
            }
        }
    }

    @Override
    public final void onFailed() {
    }
}
