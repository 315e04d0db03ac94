/*
 * Activity that runs a 6-second progress animation from 0 to 100 and then decides whether to show
 * a cached ad before moving to SplashScanResultPage. The ad entry is found through the launching
 * intent, which ScanLauncher fills with the caller's toString(). When there is no entry, when the
 * entry was already shown, or when its key matches one of three excluded values, the activity goes
 * straight to the result page. Otherwise a callback logs a show event and the ad is displayed, and
 * dismissing it also leads to the result page. The animator is built in the constructor, started
 * in setupViews, paused and resumed with the activity, and dismantled in releaseResources, which
 * also releases the ad entry.
 */
package com.eltenex.rainkings.ui.welcome.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.binding.LoadingBarBinding;
import kotlin.Pair;
import app.ui.binding.BaseBindingActivity;

import com.applovin.exoplayer2.ui.m_2;
import com.eltenex.rainkings.R;

import resources.ResourceStrings;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


public final class SplashScanPage extends BaseBindingActivity
{

    public static final ScanLauncher launcher = new ScanLauncher();
    public final ValueAnimator animator;

    public SplashScanPage() {
        // 0 to 100 over 6000 ms, so the value rises by about one every 60 ms.
        ValueAnimator anim = ValueAnimator.ofInt(0, 100);
        anim.setDuration(6000L);
        anim.addUpdateListener(new m_2(this, 3));

        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                GlobalAdManager manager = GlobalAdManager.instance;
                // The intent is read when the animation ends, so the entry is looked up at that
                // moment, not at construction.
                Intent intent = SplashScanPage.this.getIntent();
                GlobalAdManager.CacheEntry entry =
                        manager.getEntryFromIntent(intent, 0);

                if (entry != null) {
                    if (entry.shown) {
                        SplashScanPage.navigateToResult(SplashScanPage.this);
                    } else {
                        String key = entry.key;
                        // The key is excluded when it equals either of two decoded strings or the
                        // fallback URL; such entries skip the ad entirely.
                        boolean isExcludedKey = Intrinsics.areEqual(key,
                                StringDecoder.decode(""))
                                || Intrinsics.areEqual(key,
                                StringDecoder.decode(""))
                                || Intrinsics.areEqual(key,
                                ResourceStrings.getFallbackUrl());

                        if (isExcludedKey) {
                            SplashScanPage.navigateToResult(SplashScanPage.this);
                        } else {
                            // The callback is installed before show so that both the shown and
                            // dismissed events reach this activity.
                            entry.callback = new GlobalAdManager.AdShowCallback() {

                                @Override
                                public void onDismissed(boolean completed) {
                                    SplashScanPage.navigateToResult(SplashScanPage.this);
                                }

                                @Override
                                public void onShown() {
                                    Analytics analytics = Analytics.instance;
                                    String eventName = SplashScanPage.this.getKeyA();
                                    String srcKey = StringDecoder.decode("");
                                    String srcVal = entry.key;
                                    String mode = StringDecoder.decode("");
                                    // The mode value is one of two decoded strings, chosen by
                                    // whether the entry key equals the default URL.
                                    String modeVal =
                                            Intrinsics.areEqual(
                                                    ResourceStrings.getDefaultUrl(),
                                                    entry.key)
                                                    ? StringDecoder.decode("")
                                                    : StringDecoder.decode("");
                                    Pair<String, Object>[] pairs = new Pair[2];
                                    pairs[0] = new Pair<>(srcKey, srcVal);
                                    pairs[1] = new Pair<>(mode, modeVal);
                                    Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(pairs));

                                    Handler h = new Handler(Looper.getMainLooper());
                                    // After the event is logged, a runnable is posted 500 ms later
                                    // on the main thread.
                                    h.postDelayed(new d_2(SplashScanPage.this, 27), 500L);
                                }
                            };
                            entry.ad.show(SplashScanPage.this);
                        }
                    }
                } else
                    SplashScanPage.navigateToResult(SplashScanPage.this);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Analytics.instance.logEventOnly(StringDecoder.decode(""));
            }
        });
        this.animator = anim;
    }

    /**
     * Finishing the scan page keeps it off the back stack once the result page opens.
     */
    public static final void navigateToResult(SplashScanPage page) {
        Intent i = new Intent(page, SplashScanResultPage.class);
        page.startActivity(i);
        page.finish();
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_splash_scan, null, false);
        // id tracks the view being checked, so the exception names the first view that is missing.
        int id = R.id.progress_indicator;
        ContentLoadingProgressBar progress =
                (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, R.id.progress_indicator);
        if (progress != null) {
            id = R.id.progress_percent;
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.progress_percent) != null) {
                id = R.id.scan_title;
                if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.scan_title) != null) {
                    // Only the progress bar is kept in the binding; the two text views are just
                    // checked for presence.
                    return new LoadingBarBinding((ConstraintLayout) root, progress);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        animator.start();
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final boolean isLightStatusBar() {
        return true;
    }

    @Override
    public final void releaseResources() {
        // Listeners are removed before cancel, which would otherwise fire onAnimationEnd and
        // navigate or show an ad during teardown.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();

        GlobalAdManager manager = GlobalAdManager.instance;
        Intent intent = getIntent();
        // The intent's string extra selects which ad manager entry to release.
        manager.release(intent.getStringExtra(StringDecoder.decode("")));
    }

    @Override
    public final void onPause() {
        super.onPause();
        animator.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        animator.resume();
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final void setupListeners() {
    }

    public static final class ScanLauncher {

        public final void start(Activity activity) {
            // activity must be non-null, because its toString() is read below.
            Intent intent = new Intent(activity, SplashScanPage.class);
            String key = StringDecoder.decode("");
            // The caller's toString() becomes the lookup key, the same value
            // SplashAnimationListener passed to getEntry.
            intent.putExtra(key, activity.toString());

            activity.startActivity(intent);
            activity.finish();
        }
    }
}
