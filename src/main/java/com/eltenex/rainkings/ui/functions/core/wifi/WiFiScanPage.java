/*
 * Runs a timed WiFi scan screen. setupViews launches two background coroutines that share one
 * WiFiScanResultsReceiver, and starts a ScanHandler that animates one progress bar per step on the
 * main looper, removing the footer layout's first child as each step ends. While the animation
 * view is visible, back presses only show a toast and log an event. Once hideViews has set that
 * view GONE, back returns to HomePage, first going through the ad entry keyed by this activity's
 * toString() when the remote flag is enabled. releaseResources cancels both jobs, stops the step
 * animator and releases the ad entry under that same key.
 */
package com.eltenex.rainkings.ui.functions.core.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.ui.home.HomePage;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import app.binding.ProgressRowBinding;
import app.binding.ScanPanelBinding;
import app.binding.ThumbBinding;

import sydalia.GlobalAdManager;
import analytics.events.Analytics;
import animation.AnimationUpdateListener;
import app.ui.binding.BaseBindingActivity;
import app.ui.LottieHelper;
import app.ui.ToastHelper;
import model.HostInfo;
import random.RandomRanges;
import app.remoteconfig.RemoteConfigManager;
import wifi.scan.DeviceScanCoroutine;
import wifi.scan.StartScanCoroutine;
import wifi.scan.WiFiScanTask;
import strings.StringDecoder;
import wifi.WiFiScanPermissionAction;
import wifi.WiFiScanRefreshTask;
import wifi.WiFiScanResultsReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * WiFi扫描页面
 * 展示WiFi扫描过程
 */
public final class WiFiScanPage extends BaseBindingActivity {

    /**
     * Holds the Launcher that other activities use to open this page.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Set only in setupViews. It is null before then, so releaseResources checks it before
     * cancelling the jobs.
     */
    public WiFiScanResultsReceiver scanJobs;
    /**
     * Null until setupViews runs, which is why onPause, onResume and releaseResources each check
     * it before touching its animator.
     */
    public ScanHandler scanHandler;
    public ArrayList<HostInfo> pendingItems;
    /**
     * Guards reportScanComplete so its event is logged at most once per instance, even though
     * onResume can call it again after every return from the ad.
     */
    public boolean exitLogged;
    /**
     * Set by onBackPressed before an ad is shown. The ad's onDismissed reads it to choose between
     * going home and only hiding the views.
     */
    public boolean exitRequested;

    /**
     * 上报事件并返回首页
     */
    public static final void returnToHome(WiFiScanPage page) {
        Analytics.Companion companion = Analytics.companion;
        // Logs the exit event while the page is still alive, before the navigation below finishes
        // it.
        Analytics.logEventWithMapCopy(Analytics.instance, page.getExitEvent(), page.buildParams(page.getTargetName()));
        Intent intent = new Intent(page, HomePage.class);
        intent.setFlags(intent.getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK);
        // Finishing right after starting HomePage keeps this page out of the back stack, so back
        // on the home page cannot return to a cancelled scan.
        page.startActivity(intent);
        page.finish();
    }

    /**
     * 上报指定事件
     */
    public static void reportEvent(WiFiScanPage page, String event) {
        // Builds a parameter pair from the target name and a decoded value. The event name itself
        // comes from the caller.
        Map<String, Object> params = page.buildParamsPair(page.getTargetName(), StringDecoder.decode(""));
        Analytics.Companion companion = Analytics.companion;
        Analytics.logEventWithMapCopy(Analytics.instance, event, params);
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and with attachToRoot false, so the root stays detached and
        // each child is resolved from it below.
        View rootView = getLayoutInflater().inflate(2131558746, null, false);
        // 逐个查找子视图，缺少任一视图时抛出异常
        int missingId;
        // Each step sets missingId before its lookup, so a break out of this block names the exact
        // view that was absent. For example, if the view with id 2131362445 is missing, the
        // exception names that resource.
        lookup: {
            missingId = 2131362414;
            RepairLottieAnimationView animationView = (RepairLottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362414);
            if (animationView == null) {
                break lookup;
            }
            missingId = 2131362423;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362423) == null) {
                break lookup;
            }
            missingId = 2131362424;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362424) == null) {
                break lookup;
            }
            missingId = 2131362427;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362427) == null) {
                break lookup;
            }
            missingId = 2131362445;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362445) == null) {
                break lookup;
            }
            missingId = 2131362469;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362469);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = 2131362470;
            View headerView = ViewBindings.findChildViewById(rootView, 2131362470);
            if (headerView == null) {
                break lookup;
            }
            // The header's two children are looked up inside headerView, not rootView. They throw
            // directly because missingId still holds the header's own id.
            ContentLoadingProgressBar headerProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(headerView, 2131362787);
            if (headerProgress == null) {
                String resourceName = headerView.getResources().getResourceName(2131362787);
                throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
            }
            AppCompatTextView headerLabel = (AppCompatTextView) ViewBindings.findChildViewById(headerView, 2131363344);
            if (headerLabel == null) {
                String resourceName = headerView.getResources().getResourceName(2131363344);
                throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
            }
            // The header binding is built only after both of its children have been found.
            ProgressRowBinding headerBinding = new ProgressRowBinding((LinearLayout) headerView, headerProgress, headerLabel);
            missingId = 2131362501;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362501);
            if (footerLayout == null) {
                break lookup;
            }
            missingId = 2131362786;
            ProgressBar scanProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362786);
            if (scanProgress == null) {
                break lookup;
            }
            missingId = 2131362788;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131362788) == null) {
                break lookup;
            }
            missingId = 2131362794;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131362794) == null) {
                break lookup;
            }
            // The root is cast once and passed twice to ScanPanelBinding, in two of its slots.
            ConstraintLayout root = (ConstraintLayout) rootView;
            missingId = 2131363343;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363343);
            if (titleView == null) {
                break lookup;
            }
            missingId = 2131363345;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363345) == null) {
                break lookup;
            }
            missingId = 2131363401;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363401) == null) {
                break lookup;
            }
            missingId = 2131363419;
            View thumbView = ViewBindings.findChildViewById(rootView, 2131363419);
            if (thumbView == null) {
                break lookup;
            }
            ThumbBinding emptyStateBinding = ThumbBinding.bind(thumbView);
            // Only the views kept in local variables are stored. The other image, progress and
            // text views are checked for presence but not kept.
            return new ScanPanelBinding(root, animationView, contentLayout, headerBinding,
                    footerLayout, scanProgress, root, titleView, emptyStateBinding);
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Reached only through a break from the lookup block, with missingId naming the first
        // absent view.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // The event is logged and an ad is requested when showBack is false or the remote flag is
        // set. WiFiScanRefreshTask is passed as the ad call's callback argument.
        if (!showBack || RemoteConfigManager.defaults.getFlag()) {
            reportEvent(this, getKeyV());
            GlobalAdManager.Companion companion = GlobalAdManager.companion;
            GlobalAdManager.instance.showAd(this, StringDecoder.decode(""), 0, new WiFiScanRefreshTask(this));
        }
        ((ScanPanelBinding) getBinding()).contentLayout.setEnabled(false);

        ThumbBinding emptyStateBinding = ((ScanPanelBinding) getBinding()).emptyStateBinding;
        emptyStateBinding.label.setText(2131886911);
        emptyStateBinding.leftIcon.setVisibility(View.VISIBLE);

        RandomRanges.Companion companion = RandomRanges.companion;
        // Resets the shared random ranges before any scan job starts.
        RandomRanges.instance.reset();

        WiFiScanResultsReceiver scanTask = new WiFiScanResultsReceiver(this);
        Context app = getApplicationContext();
        // The device scan runs on the Default dispatcher and the start job on IO. Both get the
        // same scanTask, and both jobs are stored on it so releaseResources can cancel them.
        scanTask.scanJob = (JobSupport) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceScanCoroutine(app, scanTask, null));
        scanTask.hostJob = (JobSupport) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartScanCoroutine(scanTask, null));
        this.scanJobs = scanTask;

        // Each list holds one element, so totalSteps is 1. Message 0 animates the header bar, and
        // when it ends currentIndex becomes 1, which is not below 1, so no further message is
        // sent.
        List<ContentLoadingProgressBar> progressBars = ArraysKt.asList(new ContentLoadingProgressBar[]{((ScanPanelBinding) getBinding()).headerBinding.progress});
        List<AppCompatTextView> progressLabels = ArraysKt.asList(new AppCompatTextView[]{((ScanPanelBinding) getBinding()).headerBinding.label});
        ScanHandler handler = new ScanHandler(progressBars, progressLabels, ((ScanPanelBinding) getBinding()).footerLayout);
        // The message goes onto the main looper's queue, so the first step starts after setupViews
        // returns, not inside it.
        handler.sendEmptyMessage(0);
        scanHandler = handler;

        // Binds the animation view with WiFiScanPermissionAction as its listener.
        LottieHelper.instance.bindAnimationWithListener(
                ((ScanPanelBinding) getBinding()).animationView,
                StringDecoder.decode(""),
                new WiFiScanPermissionAction(this)
        );
    }

    @Override
    public final void setupListeners() {
        AppCompatImageView infoIcon = ((ScanPanelBinding) getBinding()).emptyStateBinding.leftIcon;
        infoIcon.setOnClickListener(new g_2(this, 19));

        ConstraintLayout contentLayout = ((ScanPanelBinding) getBinding()).contentLayout;
        contentLayout.setOnClickListener(new d0_2(this, 18));
    }

    @Override
    public final void releaseResources() {
        // The receiver is read through its WiFiScanTask type to reach both jobs and the result
        // list.
        WiFiScanTask task = scanJobs;
        if (task != null) {
            Job hostJob = task.hostJob;
            // Passing a null cause cancels with the default cancellation exception.
            if (hostJob != null) hostJob.cancel((CancellationException) null);
            Job scanJob = task.scanJob;
            if (scanJob != null) scanJob.cancel((CancellationException) null);
            // Results are cleared only after both jobs have been asked to cancel.
            task.results.clear();
        }

        ScanHandler handler = scanHandler;
        if (handler != null) {
            ValueAnimator animator = handler.animator;
            if (animator != null) {
                // Listeners are removed before cancel because cancelling a running ValueAnimator
                // also fires onAnimationEnd. Without this, teardown would remove a footer child
                // and possibly queue another step.
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animator.cancel();
            }
        }
        GlobalAdManager.Companion companion = GlobalAdManager.companion;
        // Releases the ad entry under the same toString() key that runAfterAd and onResume look
        // up.
        GlobalAdManager.instance.release(toString());
    }

    /**
     * 隐藏视图
     */
    public final void hideViews() {
        ((ScanPanelBinding) getBinding()).animationView.setVisibility(View.GONE);
        ((ScanPanelBinding) getBinding()).footerLayout.setVisibility(View.GONE);
    }

    /**
     * 上报事件，仅上报一次
     */
    public final void reportScanComplete() {
        // Only the first call logs. Later calls see exitLogged set and do nothing.
        if (!exitLogged) {
            exitLogged = true;
            Analytics.Companion companion = Analytics.companion;
            Map<String, Object> params = buildParams(getTargetName());
            Analytics.logEventWithMapCopy(Analytics.instance, getAdReturnEvent(), params);
        }
    }

    /**
     * 在广告后执行操作
     */
    public final void runAfterAd(Function0<Unit> action) {
        GlobalAdManager.Companion companion = GlobalAdManager.companion;

        // Looks up slot 0 under this activity's key. With no entry, the action runs at once, and
        // it also runs at once if the ad was already shown.
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(this.toString(), 0);
        if (entry != null) {
            if (entry.shown) {
                action.invoke();
            } else {
                // The action is not invoked on this path. Going home happens through onDismissed,
                // which reads exitRequested.
                entry.callback = new GlobalAdManager.AdShowCallback() {
                    @Override
                    public final void onShown() {
                        reportEvent(WiFiScanPage.this, getAdShownEventName());
                        Handler handler = new Handler(Looper.getMainLooper());
                        WiFiScanPage page = WiFiScanPage.this;
                        // After logging the shown event, a runnable is posted to the main looper
                        // with a 500 ms delay.
                        handler.postDelayed(new androidx.activity.g_2(page, 21), 500L);
                    }

                    @Override
                    public final void onDismissed(boolean wasShown) {
                        if (exitRequested) {
                            returnToHome(WiFiScanPage.this);
                        } else {
                            // When the exit flag is clear, the views are hidden only if the ad was
                            // actually shown.
                            if (wasShown) {
                                hideViews();
                            }
                        }
                    }
                };
                entry.ad.show(this);
            }
        } else {
            action.invoke();
        }
    }

    @Override
    public final void onBackPressed() {
        // GONE is set only by hideViews, so back is allowed only after hideViews has run. Before
        // that, the toast branch runs.
        if (View.GONE == ((ScanPanelBinding) getBinding()).animationView.getVisibility()) {
            // Set before the ad path so that onDismissed, if it is reached, sends the user home.
            exitRequested = true;
            Function0<Unit> returnHomeAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    returnToHome(WiFiScanPage.this);
                    return Unit.INSTANCE;
                }
            };
            boolean adEnabled = RemoteConfigManager.defaults.isEnabled();
            // With the remote flag off, the page returns home at once without looking up an ad.
            if (!adEnabled) {
                returnHomeAction.invoke();
            } else {
                runAfterAd(returnHomeAction);
            }
        } else {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            toastHelper.showResToast(2131886910, 80.0F);
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Map<String, Object> backPressParams = buildParams(getTargetName());
            // Each refused back press logs its own event, and nothing limits how often it is
            // logged.
            Analytics.logEventWithMapCopy(Analytics.instance, getBackBlockedEvent(), backPressParams);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ScanHandler handler = scanHandler;
        if (handler != null) {
            ValueAnimator animator = handler.animator;
            if (animator != null) {
                // Pausing keeps the current progress, so onResume continues the same step instead
                // of restarting it.
                animator.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScanHandler handler = scanHandler;
        if (handler != null) {
            ValueAnimator animator = handler.animator;
            if (animator != null) {
                animator.resume();
            }
        }

        GlobalAdManager.Companion adCompanion = GlobalAdManager.companion;
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(this.toString(), 0);
        // Counts as shown only when an entry exists and its shown flag is set. That is when the
        // once-only completion event is logged.
        boolean adShown = (entry != null) && entry.shown;

        if (adShown) {
            reportScanComplete();
        }
    }

    /**
     * Static accessor that casts the base binding to this page's panel binding.
     */
    public static final ScanPanelBinding bindingOf(WiFiScanPage page) {
        return (ScanPanelBinding) page.getBinding();
    }

    /**
     * 扫描进度处理Handler
     * 管理扫描动画和进度显示
     */
    public static final class ScanHandler extends Handler {
        /**
         * Matches the what value sent in setupViews. Each message's what indexes both lists.
         */
        public static final int INITIAL_MESSAGE = 0;
        public final List<ProgressBar> progressBars;
        public final List<AppCompatTextView> labels;
        public final LinearLayout container;
        public int currentIndex = 0;
        public final int totalSteps;
        public ValueAnimator animator;

        public ScanHandler(List<? extends ProgressBar> progressBars, List<? extends AppCompatTextView> labels, LinearLayout container) {
            super(Looper.getMainLooper());
            this.progressBars = (List<ProgressBar>) progressBars;
            this.labels = (List<AppCompatTextView>) labels;
            this.container = container;
            // Fixed at construction from the size of progressBars. labels must be at least as
            // long, because the same index is used for both lists.
            this.totalSteps = progressBars.size();
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);

            // An index beyond either list would throw, so only indices below totalSteps may be
            // sent.
            AppCompatTextView label = labels.get(message.what);
            label.setEnabled(true);

            ProgressBar progressBar = progressBars.get(message.what);
            // Each step counts from 0 to 100 over 7500 ms. The update listener receives the step's
            // bar and the constant 2.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(7500L);
            AnimationUpdateListener updateListener = new AnimationUpdateListener(progressBar, 2);
            progressAnimator.addUpdateListener(updateListener);

            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Each finished step removes the container's current first child, so the
                    // container needs a child at index 0 for every step that completes.
                    container.removeViewAt(0);
                    // The counter advances before the check, so step n queues step n+1 only while
                    // n+1 is below totalSteps.
                    currentIndex++;
                    // 还有剩余步骤时继续下一步
                    if (currentIndex < totalSteps) {
                        sendEmptyMessage(currentIndex);
                    }
                }
            });

            progressAnimator.start();
            // Keeps only the latest step's animator, which is the one that pause, resume and
            // cancel act on.
            animator = progressAnimator;
        }
    }

    /**
     * 启动器对象
     */
    public static final class Launcher {
        /**
         * 从指定Activity启动扫描页面，并关闭来源Activity
         *
         * @param from 来源Activity
         */
        public final void start(Activity from, boolean hasGroup) {
            // A null source activity makes this a no-op.
            if (from != null) {
                // The boolean is stored as an intent extra under a decoded key.
                Intent intent = new Intent(from, WiFiScanPage.class)
                        .putExtra(StringDecoder.decode(""), hasGroup);
                from.startActivity(intent);
                // Finishing the source means back from the scan page does not return to it.
                from.finish();
            }
        }
    }
}
