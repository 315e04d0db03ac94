/*
 * Runs the opening screen. setupViews logs two analytics events and calls GlobalAdManager.showAd
 * for the current region code, while setupListeners waits for the Lottie intro to end before
 * starting a progress animator from 0 to 100. That animator's duration depends on network
 * availability and on whether GlobalAdManager holds an entry for this page. Region code, primary
 * host and default URL are recomputed on every call. onPause and onResume pause and resume both
 * animations, onResume opens HomePage once progress has reached 100, and releaseResources cancels
 * the animator and releases the page's entry.
 */
package com.eltenex.rainkings.ui.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenex.rainkings.ui.home.HomePage;

import app.ui.binding.BaseBindingActivity;

import app.binding.LottieProgressBinding;

import analytics.events.Analytics;

import sydalia.GlobalAdManager;

import app.cache3.CacheConfig;

import app.flags.FeatureGate;

import region.RegionVariant;

import state.AppState;

import resources.ResourceStrings;

import strings.StringDecoder;

import welcomeflow.AdShowCallback;
import app.ui.splash.ShortDelayProvider;
import app.ui.splash.AlwaysFalseProvider;
import app.ui.splash.LongDelayProvider;
import app.ui.splash.AlwaysTrueProvider;
import welcomeflow.ProgressEndListener;
import welcomeflow.ProgressUpdateListener;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomePage extends BaseBindingActivity {
    public static final int STATIC_INIT_MARKER = 0;
    /**
     * This stays null until the Lottie intro ends, and each use checks for null first.
     */
    public ValueAnimator animator;
    /**
     * Set when the intro ends, so that onResume no longer resumes it.
     */
    public boolean animationEnded;
    /**
     * Read once when the page is constructed. getRegionCode uses it to choose which CacheConfig
     * flag decides the region variant.
     */
    public final boolean useRegionCode = FeatureGate.instance.isEnabled();

    /**
     * Static accessor that returns the binding already cast to LottieProgressBinding.
     */
    public static final LottieProgressBinding access$getBinding(WelcomePage welcomePage) {
        return (LottieProgressBinding) welcomePage.getBinding();
    }

    // Returns the second value when the primary host matches the region code, else the first
    public final <T> T selectByRegion(Function0<? extends T> a_2Var, Function0<? extends T> a_2Var2) {
        // Only the chosen supplier is invoked, and both getPrimaryHost and getRegionCode are
        // recomputed on every call.
        return Intrinsics.areEqual(getPrimaryHost(), getRegionCode()) ? a_2Var2.invoke() : a_2Var.invoke();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558738, null, false);
        // i tracks the id being looked up, so the failure path names the first missing view.
        int i = 2131362414;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362414);
        if (animationView != null) {
            i = 2131362793;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, 2131362793);
            if (progressBar != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                i = 2131363370;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363370);
                if (textView != null) {
                    // The root ConstraintLayout is passed twice, once as the binding root and once
                    // as a second field.
                    return new LottieProgressBinding(layout, animationView, progressBar, layout, textView);
                }
            }
        }
        // Report the id of the first view that could not be found
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    public final String getDefaultUrl() {
        // The choice depends on whether the region code equals either URL from ResourceStrings;
        // both outcomes are decoded strings.
        return !Intrinsics.areEqual(ResourceStrings.getDefaultUrl(), getRegionCode()) && !Intrinsics.areEqual(ResourceStrings.getFallbackUrl(), getRegionCode()) ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public final String getPrimaryHost() {
        // The default screen type with no extra data gives a decoded constant; any other
        // combination gives the default URL from ResourceStrings.
        return AppState.DEFAULT == getScreenType() && !hasExtraData ? StringDecoder.decode("") : ResourceStrings.getDefaultUrl();
    }

    public final String getRegionCode() {
        boolean useRegion = this.useRegionCode;
        final class RegionSelector extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Ordinal 0 yields the fallback URL, unless the screen is the default type without
                // extra data. Ordinal 1 yields getPrimaryHost(). Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = ((RegionVariant) o).ordinal();
                String s;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    WelcomePage page = WelcomePage.this;
                    int marker = WelcomePage.STATIC_INIT_MARKER;
                    s = page.getPrimaryHost();
                } else {
                    BaseBindingActivity activity = WelcomePage.this;
                    int marker = WelcomePage.STATIC_INIT_MARKER;
                    Objects.requireNonNull(activity);
                    s = AppState.DEFAULT == activity.getScreenType() && !activity.hasExtraData ? StringDecoder.decode("") : ResourceStrings.getFallbackUrl();
                }
                return s;
            }

            public RegionSelector() {
                super(1);
            }
        }
        Function1 regionSelector = new RegionSelector();
        Objects.requireNonNull(CacheConfig.Defaults);
        CacheConfig config = CacheConfig.instance;
        // With the gate on, CacheConfig.verbose picks the variant; otherwise CacheConfig.active
        // does. A true flag picks ALTERNATE, so with the gate off and active true, ALTERNATE is
        // passed to the selector.
        return (String) (useRegion ? regionSelector.invoke(config.verbose ? RegionVariant.ALTERNATE : RegionVariant.PRIMARY) : regionSelector.invoke(config.active ? RegionVariant.ALTERNATE : RegionVariant.PRIMARY));
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    public final void openHome() {
        Intent intent = new Intent(this, HomePage.class);
        intent.setFlags(intent.getFlags() + 268468224);
        startActivity(intent);
        // finish() removes this page so it is not left under HomePage.
        finish();
    }

    /**
     * super is not called, so pressing back does not close this page.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void releaseResources() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel, because cancel would otherwise deliver
            // onAnimationEnd to ProgressEndListener while the page is being released.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        GlobalAdManager.Companion companion = GlobalAdManager.companion;
        // The entry is keyed by this page's toString(), the same key that getEntry uses when the
        // intro ends.
        GlobalAdManager.instance.release(toString());
    }

    /**
     * Logs the named event with two parameters, the current region code and the default URL, each
     * recomputed at call time.
     */
    public final void reportStartEvent(String str) {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>(StringDecoder.decode(""), getRegionCode());
        pairArr[1] = new Pair<>(StringDecoder.decode(""), getDefaultUrl());
        Analytics.logEventWithMapCopy(analytics, str, MapsKt.mapOf(pairArr));
    }

    @Override
    public final void setupListeners() {
        LottieAnimationView lottieAnimationView = ((LottieProgressBinding) getBinding()).animation;
        AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                WelcomePage page = WelcomePage.this;
                page.animationEnded = true;
                Objects.requireNonNull(page);
                GlobalAdManager.Companion companion = GlobalAdManager.companion;
                // Looks up the entry stored under this page's toString() key, with 0 as the second
                // argument. A null result selects the fixed duration below when the network is up.
                GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(page.toString(), 0);
                Context applicationContext = page.getApplicationContext();
                boolean networkAvailable;
                // A missing context, a missing connectivity service, missing active network info
                // or an unavailable network all count as offline.
                if (applicationContext != null) {
                    ConnectivityManager systemService = (ConnectivityManager) applicationContext.getSystemService(StringDecoder.decode(""));
                    if (systemService != null) {
                        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                        Boolean available;
                        if (activeNetworkInfo != null) {
                            available = activeNetworkInfo.isAvailable();
                        } else {
                            available = null;
                        }
                        if (available != null) {
                            networkAvailable = available;
                        } else {
                            networkAvailable = false;
                        }
                    } else {
                        networkAvailable = false;
                    }
                } else {
                    networkAvailable = false;
                }
                // Online without a cached entry: fixed duration, otherwise the region-dependent one
                long duration = networkAvailable && entry == null ? 8000L : ((Number) page.selectByRegion(ShortDelayProvider.INSTANCE, LongDelayProvider.INSTANCE)).longValue();
                // Progress runs over whole numbers from 0 to 100 and slows toward the end under
                // the decelerate interpolator. In the 8000 ms case it reaches 100 after eight
                // seconds.
                ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
                progressAnimator.setDuration(duration);
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                // The flag comes from the second provider when the primary host equals the region
                // code, and from the first otherwise; it is handed to the update listener.
                boolean progressFlag = ((Boolean) page.selectByRegion(AlwaysFalseProvider.INSTANCE, AlwaysTrueProvider.INSTANCE)).booleanValue();
                progressAnimator.addUpdateListener(new ProgressUpdateListener(page, progressFlag, 0));
                progressAnimator.addListener(new ProgressEndListener(page));
                progressAnimator.start();
                // Stored after start so that onPause, onResume and releaseResources can reach it.
                page.animator = progressAnimator;
            }
        };
        lottieAnimationView.addAnimatorListener(animatorListenerAdapter);
    }

    /**
     * Logs an event with the default URL and region code, then calls reportStartEvent with the
     * same two values in the other order. It then calls GlobalAdManager.showAd for this page and
     * region, which reports back through AdShowCallback.
     */
    @Override
    public final void setupViews() {
        Analytics.Companion companion = Analytics.companion;
        Analytics analytics = Analytics.instance;
        String eventName = StringDecoder.decode("");
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>(StringDecoder.decode(""), getDefaultUrl());
        pairArr[1] = new Pair<>(StringDecoder.decode(""), getRegionCode());
        Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.mapOf(pairArr));
        reportStartEvent(StringDecoder.decode(""));
        GlobalAdManager.Companion companion2 = GlobalAdManager.companion;
        GlobalAdManager.instance.showAd(this, getRegionCode(), 0, new AdShowCallback(this));
    }

    @Override
    public final boolean isLightStatusBar() {
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
        ((LottieProgressBinding) getBinding()).animation.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.resume();
        }
        // Once the intro has ended, it is left stopped rather than resumed.
        if (!this.animationEnded) {
            ((LottieProgressBinding) getBinding()).animation.resumeAnimation();
        }
        // The progress may have completed while the page was paused
        ValueAnimator valueAnimator2 = this.animator;
        // ofInt produces Integer values, so the comparison with the boxed 100 holds only at the
        // end of progress. Before the intro ends the animator is null and nothing opens, and a
        // value of 99 leaves the page showing.
        if (valueAnimator2 != null ? Intrinsics.areEqual(valueAnimator2.getAnimatedValue(), 100) : false) {
            openHome();
        }
    }
}
