/*
 * Shows a battery report. setupViews builds the result screen, starts a scan coroutine and a
 * looping animation, and registers BatteryReceiver. The receiver's ScanSummary snapshots flow
 * through stateLiveData to SummaryObserver, which fills the text views and a circular progress
 * view. releaseResources removes the receiver registered in setupViews. While resultShown is set,
 * back only toasts. Otherwise it sets exitRequested and goes home, either directly or via
 * runAfterInterstitial, whose ad-dismiss callback reads exitRequested to choose between
 * navigateHome and onResultDismissed.
 */
package com.eltenex.rainkings.ui.functions.core.batteryinfo;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import analytics.events.Analytics;

import sydalia.GlobalAdManager;

import app.ui.binding.BaseBindingActivity;

import app.battery.ReportOnResultLambda;
import app.battery.ScanSummary;
import app.battery.ShowTitleLambda;
import app.battery.StartScanCoroutine;

import strings.StringDecoder;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.ui.home.HomePage;


import app.binding.BatteryInfoResultBinding;
import app.binding.CompressLayoutBinding;
import app.binding.ThumbBinding;

import preferences.Prefs;

import app.remoteconfig.RemoteConfigManager;


import app.remoteconfig.RemoteConfig;

import state.AppState;

import cleaner.DeviceStats;

import app.ui.LottieHelper;
import app.ui.StyledText;
import app.ui.ToastHelper;

import ui.widget.CircleProgressView;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BatteryInfoResultPage extends BaseBindingActivity {
    public static final Launcher launcher = new Launcher();
    /**
     * Set in setupViews. While it is true, back presses only toast and log instead of leaving the
     * page.
     */
    public boolean resultShown;
    /**
     * Set by onBackPressed before leaving. The ad callbacks read it to decide whether dismissal
     * navigates home and which value the shown event records.
     */
    public boolean exitRequested;
    /**
     * Guards trackResultView so the ad-return event is logged at most once per page instance.
     */
    public boolean resumeTracked;
    /**
     * BatteryReceiver writes to it with setValue and setupViews observes it. Each new summary
     * replaces the previous one.
     */
    public MutableLiveData<ScanSummary> stateLiveData;
    public final BatteryReceiver batteryReceiver;
    public long timeoutMillis;

    public BatteryInfoResultPage() {
        this.stateLiveData = new MutableLiveData<>();
        this.batteryReceiver = new BatteryReceiver();
        long timeoutSeconds;
        // The remote timeout is used only once remote config reports it fetched; otherwise the
        // default's cacheSeconds is used. Either value is in seconds, so 30 becomes 30000 ms.
        if (RemoteConfigManager.defaults.isFetched()) {
            timeoutSeconds = RemoteConfigManager.defaults.getTimeout();
        } else {
            timeoutSeconds = RemoteConfig.DEFAULT.cacheSeconds;
        }
        this.timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
    }

    /**
     * Logs the exit event, starts HomePage with the new-task flag added, and finishes this page.
     * It is static so lambdas and ad callbacks can call it with the page passed in.
     */
    public static final void navigateHome(BatteryInfoResultPage batteryInfoResultPage) {
        Analytics.logEventWithMapCopy(Analytics.instance, batteryInfoResultPage.getExitEvent(),
                batteryInfoResultPage.buildParams(batteryInfoResultPage.getTargetName()));
        Intent intent = new Intent(batteryInfoResultPage, HomePage.class);
        intent.setFlags(intent.getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK);
        batteryInfoResultPage.startActivity(intent);
        batteryInfoResultPage.finish();
    }

    public static final String getTitleForMode(BatteryInfoResultPage batteryInfoResultPage) {
        // Chooses between two decoded titles depending on whether the screen type equals
        // AppState.CHARGING.
        return AppState.CHARGING == batteryInfoResultPage.getScreenType() ? StringDecoder.decode("")
                : StringDecoder.decode("");
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(2131558719, null, false);
        // Each lookup first stores its id in i, so the exception below names the first missing
        // child. compress and thumb are included layouts wrapped by their own bind calls.
        int i = 2131362372;
        FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362372);
        if (progressContainer != null) {
            i = 2131362465;
            View compressView = ViewBindings.findChildViewById(rootView, 2131362465);
            if (compressView != null) {
                CompressLayoutBinding compress = CompressLayoutBinding.bind(compressView);
                i = 2131362493;
                // This container is only checked for presence and is not passed into the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362493) != null) {
                    i = 2131362497;
                    LinearLayout actionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362497);
                    if (actionButton != null) {
                        i = 2131363329;
                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131363329);
                        if (countText != null) {
                            i = 2131363332;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363332);
                            if (subtitleText != null) {
                                i = 2131363348;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131363348);
                                if (timeText != null) {
                                    i = 2131363358;
                                    TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, 2131363358);
                                    if (percentText != null) {
                                        i = 2131363366;
                                        TextView activeCountText = (TextView) ViewBindings.findChildViewById(rootView, 2131363366);
                                        if (activeCountText != null) {
                                            i = 2131363386;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363386);
                                            if (titleText != null) {
                                                i = 2131363389;
                                                TextView scaleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363389);
                                                if (scaleText != null) {
                                                    i = 2131363404;
                                                    TextView offsetText = (TextView) ViewBindings.findChildViewById(rootView, 2131363404);
                                                    if (offsetText != null) {
                                                        i = 2131363419;
                                                        View thumbView = ViewBindings.findChildViewById(rootView, 2131363419);
                                                        if (thumbView != null) {
                                                            ThumbBinding thumb = ThumbBinding.bind(thumbView);
                                                            return new BatteryInfoResultBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    progressContainer,
                                                                    compress,
                                                                    actionButton,
                                                                    countText,
                                                                    subtitleText,
                                                                    timeText,
                                                                    percentText,
                                                                    activeCountText,
                                                                    titleText,
                                                                    scaleText,
                                                                    offsetText,
                                                                    thumb);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so i holds that view's id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final void setupViews() {
        ((BatteryInfoResultBinding) getBinding()).compress.hint.setVisibility(View.INVISIBLE);
        // Shows the toolbar's left icon with its click listener, and sets the label text and
        // background color from resources.
        ThumbBinding thumb = ((BatteryInfoResultBinding) getBinding()).thumb;
        thumb.leftIcon.setVisibility(View.VISIBLE);
        thumb.leftIcon.setOnClickListener(new g_2(this, 10));
        thumb.label.setText(getString(2131886287));
        thumb.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));
        // Set before the scan starts, so from here on back presses only toast instead of leaving.
        resultShown = true;
        CompressLayoutBinding compress = ((BatteryInfoResultBinding) getBinding()).compress;
        // Cancels any running playback and sets infinite repeat before binding, so the newly bound
        // animation loops rather than playing once.
        compress.animationView.cancelAnimation();
        compress.animationView.setRepeatCount(ValueAnimator.INFINITE);
        LottieHelper.instance.bindAnimation(compress.animationView, StringDecoder.decode(""),
                new ShowTitleLambda(compress), new ReportOnResultLambda(this));
        // The scan coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartScanCoroutine(this, null));
        ((BatteryInfoResultBinding) getBinding()).actionButton.setOnClickListener(new d0_2(this, 10));
        // The second argument is 6 dp converted to pixels and truncated to int, for example 18 px
        // at density 3.0. The view is added below to fill progressContainer.
        CircleProgressView circleProgressView = new CircleProgressView(this,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getResources().getDisplayMetrics()),
                ContextCompat.getColor(this, 2131099780), ContextCompat.getColor(this, 2131099800));
        ((BatteryInfoResultBinding) getBinding()).progressContainer.addView(circleProgressView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must stay paired with the unregisterReceiver in releaseResources. Broadcasts to a
        // receiver registered this way arrive on the main thread, so onReceive may call setValue.
        registerReceiver(batteryReceiver, new IntentFilter(StringDecoder.decode("")));
        LiveData data = stateLiveData;
        // Renders every battery snapshot posted by the receiver
        final class SummaryObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                ScanSummary summary = (ScanSummary) p1;
                // A null value is skipped, leaving the previous texts and progress in place.
                if (summary != null) {
                    float alpha = summary.alpha;
                    // The estimate scales 2000 minutes by alpha as a percentage. For example,
                    // alpha 50 gives 1000 minutes, shown below as 16 hours and 40 minutes.
                    int remainingMinutes = (int) (2000 * alpha / 100);
                    if (Float.isNaN(alpha)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // Math.round turns 72.6 into 73. The same rounded value feeds both the styled
                    // percent text and the progress circle.
                    int percent = Math.round(alpha);
                    TextView percentText = bindingOf(BatteryInfoResultPage.this).percentText;
                    // The builder receives the full formatted text plus the bare number as a
                    // string, then an absolute size of 47 sp converted to pixels.
                    StyledText.Builder builder = new StyledText.Builder(
                            BatteryInfoResultPage.this.getString(2131886631, Integer.valueOf(percent)),
                            String.valueOf(percent));
                    builder.absoluteSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 47.0f,
                            BatteryInfoResultPage.this.getResources().getDisplayMetrics()));
                    percentText.setText(builder.spannable);
                    circleProgressView.setProgress(percent);
                    bindingOf(BatteryInfoResultPage.this).titleText.setText(summary.title);
                    bindingOf(BatteryInfoResultPage.this).scaleText
                            .setText(BatteryInfoResultPage.this.getString(2131886729, Float.valueOf(summary.scale)));
                    bindingOf(BatteryInfoResultPage.this).offsetText
                            .setText(BatteryInfoResultPage.this.getString(2131886907, Float.valueOf(summary.offset)));
                    int activeCount;
                    // Zero alpha gives 0 directly. Otherwise count is scaled by alpha as a
                    // percentage, so count 12 at alpha 50 gives 6.0, which rounds to 6.
                    if (summary.alpha == 0.0F) {
                        activeCount = 0;
                    } else {
                        float scaledCount = summary.count * summary.alpha / 100.0F;
                        if (Float.isNaN(scaledCount)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        activeCount = Math.round(scaledCount);
                    }
                    bindingOf(BatteryInfoResultPage.this).activeCountText
                            .setText(BatteryInfoResultPage.this.getString(2131886314, activeCount));
                    // Integer division and remainder split the minutes into hours and minutes, so
                    // 125 becomes 2 and 5.
                    bindingOf(BatteryInfoResultPage.this).timeText
                            .setText(BatteryInfoResultPage.this.getString(2131886427, Integer.valueOf(remainingMinutes / 60),
                                    Integer.valueOf(remainingMinutes % 60)));
                    bindingOf(BatteryInfoResultPage.this).subtitleText.setText(summary.subtitle);
                    bindingOf(BatteryInfoResultPage.this).countText
                            .setText(BatteryInfoResultPage.this.getString(2131886314, Integer.valueOf(summary.count)));
                }
                return Unit.INSTANCE;
            }

            public SummaryObserver() {
                super(1);
            }
        }
        SummaryObserver summaryObserver = new SummaryObserver();
        // With this page as the lifecycle owner, updates are delivered only while the page is
        // started, and the observer is dropped on destroy.
        data.observe(this, new ObserverAdapter(summaryObserver));
    }

    @Override
    public final void releaseResources() {
        // Undoes the registration from setupViews. The platform throws if the receiver was never
        // registered.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public final void onBackPressed() {
        // Back is overridden without calling super, so the default back handling never closes the
        // page here.
        if (resultShown) {
            ToastHelper.INSTANCE.showResToast(2131886284, 80.0F);
            Analytics.logEventWithMapCopy(Analytics.instance, getBackEventName(), buildParams(getTargetName()));
            return;
        }
        // Set before any navigation so the callbacks installed by runAfterInterstitial route
        // dismissal to navigateHome.
        exitRequested = true;
        final class NavigateHome extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BatteryInfoResultPage.navigateHome(BatteryInfoResultPage.this);
                return Unit.INSTANCE;
            }

            public NavigateHome() {
                super(0);
            }
        }
        NavigateHome navigateHome = new NavigateHome();
        // With the flag off, navigation happens at once. Otherwise runAfterInterstitial may show
        // an ad first.
        if (!RemoteConfigManager.defaults.isEnabled()) {
            navigateHome.invoke();
        } else {
            runAfterInterstitial(navigateHome);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same key as runAfterInterstitial: this activity's toString with slot 0. A shown
        // entry means the page is returning from that ad.
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(toString(), 0);
        if (entry != null && entry.shown) {
            trackResultView();
        }
    }

    public final void trackResultView() {
        // Returns early after the first call, so repeated resumes log the ad-return event once.
        if (resumeTracked) {
            return;
        }
        resumeTracked = true;
        Analytics.logEventWithMapCopy(Analytics.instance, getAdReturnEvent(), buildParams(getTargetName()));
    }

    public final void runAfterInterstitial(Function0<Unit> function) {
        // Runs function immediately when there is no cached entry or its ad was already shown.
        // Otherwise function itself is not called: the entry gets a callback and its ad is shown.
        // On dismissal the callback goes home if exitRequested is set, or calls onResultDismissed
        // when reward is true.
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(toString(), 0);
        if (entry != null) {
            if (entry.shown) {
                function.invoke();
            } else {
                entry.callback = new GlobalAdManager.AdShowCallback() {
                    @Override
                    public final void onDismissed(boolean reward) {
                        BatteryInfoResultPage page = BatteryInfoResultPage.this;
                        if (page.exitRequested) {
                            BatteryInfoResultPage.navigateHome(page);
                        } else if (reward) {
                            page.onResultDismissed();
                        }
                    }

                    @Override
                    public final void onShown() {
                        BatteryInfoResultPage page = BatteryInfoResultPage.this;
                        String eventName = page.getAdShownEventName();
                        // The params pair the target name with the entry key. The extra key gets
                        // one decoded value when exitRequested is set and a decoded fallback
                        // otherwise.
                        Map<String, Object> params = page.buildParamsPair(page.getTargetName(), entry.key);
                        String key = StringDecoder.decode("");
                        String value = StringDecoder.decode("");
                        if (!page.exitRequested) {
                            value = null;
                        }
                        params.put(key, value == null ? StringDecoder.decode("") : value);
                        Analytics.logEventWithMapCopy(Analytics.instance, eventName, params);
                        // A runnable built from the page is posted on the main looper 500 ms after
                        // the ad is shown.
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.d_2(page, 26), 500L);
                    }
                };
                entry.ad.show(this);
            }
        } else {
            function.invoke();
        }
    }

    /**
     * Hides the compress overlay, stores the current time in preferences under a key returned by a
     * helper, and increments the device use count.
     */
    public final void onResultDismissed() {
        ((BatteryInfoResultBinding) getBinding()).compress.root.setVisibility(View.GONE);
        Prefs.accessor.put(com.facebook.appevents.h_2.g(), System.currentTimeMillis());
        DeviceStats.instance.incrementUseCount();
    }

    /**
     * A static cast helper that lets the observer lambda reach the page's current binding.
     */
    public static final BatteryInfoResultBinding bindingOf(BatteryInfoResultPage batteryInfoResultPage) {
        return (BatteryInfoResultBinding) batteryInfoResultPage.getBinding();
    }

    /**
     * Turns each received intent into a ScanSummary and posts it on stateLiveData. A null intent
     * is ignored.
     */
    public final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Context applicationContext = BatteryInfoResultPage.this.getApplicationContext();
            // Missing level or scale extras default to -1. The temperature extra is divided by 10,
            // so 315 becomes 31.5. The status default of 1 is BatteryManager's unknown status, so
            // a missing status never counts as charging.
            int level = intent.getIntExtra(StringDecoder.decode(""), -1);
            int scale = intent.getIntExtra(StringDecoder.decode(""), -1);
            float temperature = intent.getIntExtra(StringDecoder.decode(""), -1) / 10.0F;
            int status = intent.getIntExtra(StringDecoder.decode(""), 1);
            // Level 45 of scale 100 gives 45.0, which selects the third title below.
            float percent = level * 100.0F / scale;
            // The cast to float happens before dividing, so 4200 becomes 4.2 rather than 4.
            float voltage = (float) intent.getIntExtra(StringDecoder.decode(""), 0) / 1000;
            String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
            String technology = stringExtra == null ? "" : stringExtra;
            String title;
            // Charging takes priority over level. Otherwise levels of 50 and above, 20 up to 50,
            // and below 20 each pick a separate title.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                title = applicationContext.getString(2131886318);
            } else if (percent >= 50.0F) {
                title = applicationContext.getString(2131886450);
            } else if (percent >= 20.0F) {
                title = applicationContext.getString(2131886600);
            } else {
                title = applicationContext.getString(2131886482);
            }

            int count;
            // Reflective lookup; falls back to 0 on any failure
            try {
                Class<?> targetClass = Class.forName(StringDecoder.decode(""));
                Object instance = targetClass.getConstructor(Context.class).newInstance(applicationContext);
                Object result = targetClass.getMethod(StringDecoder.decode("")).invoke(instance);
                // The reflective result must be a Double and is truncated, so 3999.9 gives 3999. A
                // result of another type fails the cast and also falls into the catch.
                count = (int) ((Double) result).doubleValue();
            } catch (Exception exception) {
                exception.printStackTrace();
                count = 0;
            }

            ScanSummary summary = new ScanSummary(percent, temperature, voltage, count, title, technology);
            // Replaces the current value and notifies active observers synchronously.
            BatteryInfoResultPage.this.stateLiveData.setValue(summary);
        }
    }

    public static final class Launcher {
        /**
         * Bits 8 and 16 of defaultMask reset z and z2 to false, so a mask of 24 clears both. z
         * adds a fixed value to the intent flags, and z2 is passed as the first extra. The calling
         * activity is finished after every start, and a null activity does nothing.
         */
        public static void start(Activity activity, AppState appState, boolean z, boolean z2, int defaultMask) {
            if ((defaultMask & 8) != 0) {
                z = false;
            }
            if ((defaultMask & 16) != 0) {
                z2 = false;
            }
            if (activity != null) {
                Intent intent = new Intent(activity, BatteryInfoResultPage.class);
                if (z) {
                    intent.setFlags(intent.getFlags() + 268468224);
                }
                intent.putExtra(StringDecoder.decode(""), z2);
                intent.putExtra(StringDecoder.decode(""), appState);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
