/*
 * Reacts to the start and end of a SplashPage's splash animation. On start it logs an event and
 * swaps the page's views so that only the subtitle and progress bar show. On end it logs the
 * page's key-B event and then looks up a cached ad entry keyed by the page's toString(). With no
 * entry it goes straight to SplashScanPage. With an entry not yet shown it attaches a callback and
 * shows the ad, either at once or after a 600 ms delay, as chooseBySource decides. The callback's
 * onDismissed also continues to SplashScanPage.
 */
package com.eltenex.rainkings.ui.welcome.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.g_2;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.binding.CheckBinding;
import java.util.Map;

import tasks.DelayedShowRunnable;

import strings.StringDecoder;
import kotlin.Unit;

public final class SplashAnimationListener extends AnimatorListenerAdapter
{

    public final SplashPage splashPage;

    public SplashAnimationListener(SplashPage page) {
        this.splashPage = page;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        Analytics.instance.logEventOnly(StringDecoder.decode(""));

        SplashPage page = splashPage;
        ((CheckBinding) page.getBinding()).button.setVisibility(4);
        ((CheckBinding) page.getBinding()).checkBox.setVisibility(4);
        ((CheckBinding) page.getBinding()).title.setVisibility(4);
        ((CheckBinding) page.getBinding()).subtitle.setVisibility(0);
        ((CheckBinding) page.getBinding()).progress.setVisibility(0);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Analytics analytics = Analytics.instance;
        String eventName = splashPage.getKeyB();
        Analytics.logEventWithMapCopy(analytics, eventName, null);

        GlobalAdManager manager = GlobalAdManager.instance;
        // The key is the page's toString(), which is the same value ScanLauncher later puts into
        // SplashScanPage's intent, so both screens reach the same cache entry.
        GlobalAdManager.CacheEntry entry =
                manager.getEntry(splashPage.toString(), 0);

        if (entry != null) {
            // An entry that is already marked shown takes neither branch below.
            if (!entry.shown) {
                // The callback is set before show is called, so the ad's shown and dismissed
                // events reach this listener.
                entry.callback = new GlobalAdManager.AdShowCallback() {

                    @Override
                    public void onDismissed(boolean completed) {
                        SplashPage page = splashPage;
                        // The key-B event is logged a second time here only when the page's
                        // animator field is null.
                        if (page.animator == null) {
                            Analytics analytics = Analytics.instance;
                            String eventName = page.getKeyB();
                            Analytics.logEventWithMapCopy(
                                    analytics,
                                    eventName,
                                    null);
                        }
                        // Passing the splash page makes its toString() the intent extra that
                        // SplashScanPage uses to find this same entry.
                        SplashScanPage.launcher.start(splashPage);
                    }

                    @Override
                    public void onShown() {
                        Analytics analytics = Analytics.instance;
                        String eventName = splashPage.getKeyA();
                        Map<String, Object> params =
                                splashPage.buildAnalyticsParams();
                        Analytics.logEventWithMapCopy(
                                analytics,
                                eventName,
                                params);

                        SplashPage page = splashPage;
                        // chooseBySource runs its second function when the resolved mode equals
                        // the default mode; only in that case is a runnable posted 500 ms later on
                        // the main thread, and otherwise nothing further happens.
                        page.<Object>chooseBySource(
                                () -> Unit.INSTANCE,
                                () -> new Handler(Looper.getMainLooper()).postDelayed(new g_2(page, 24), 500L));
                    }
                };

                // In the default-mode case the show is deferred 600 ms through
                // DelayedShowRunnable; in any other case the ad is shown immediately with the page
                // as its host.
                splashPage.chooseBySource(
                        () -> {
                            entry.ad.show(splashPage);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Handler h = new Handler(Looper.getMainLooper());
                            h.postDelayed(new DelayedShowRunnable(
                                    entry, splashPage, 17), 600L);
                            return Unit.INSTANCE;
                        });
            }
        } else {
            // With no cached entry there is no ad to wait for.
            SplashScanPage.launcher.start(splashPage);
        }
    }
}
