/*
 * Drives the virus-scan screen. setupViews checks scan permission, logs events and requests two
 * ads unless showBack is set and the remote flag is off, then binds the animation with a
 * ScanStartCallback. ScanCallback records each scanned package and those above level 5 as threats.
 * startLocalScan adds ignored packages that are still installed and collects package names
 * reported by AppManager. saveResults opens ResultPage with the threats, appends them to the
 * cleaner's ignore file and merges scanned packages into its state file. The finished flag, set on
 * release or when the scan ends, stops later package names from being recorded.
 */
package com.eltenex.rainkings.ui.functions.base.virus;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.ui.m_2;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import app.binding.LoadingBinding;

import app.ui.binding.BaseBindingActivity;

import app.ui.LottieHelper;
import app.ui.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

import kotlin.Pair;
import analytics.events.Analytics;

import sydalia.GlobalAdManager;

import app.cache2.CleanerCache;
import app.cache2.CleanerState;

import cleaner.AppManager;
import cleaner.ScanContinuation;

import app.virus.ScanDetailTask;
import app.virus.ScanStartCallback;
import app.virus.ScanStatusTask;

import app.remoteconfig.RemoteConfigManager;

import ralvorio.model.ThreatResult;

import events.EventType;

import state.AppState;

import preferences.Prefs;

import ralvorio.CloudScanner;
import scanengine.ScanEventListener;
import scanengine.ScanPermissions;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class VirusScanPage extends BaseBindingActivity {
    /**
     * Filled by ScanCallback (level above 5, no duplicates) and by the local scan; passed to
     * ResultPage and appended to the ignore file.
     */
    public final ArrayList<String> threats;
    /**
     * Filled by ScanCallback and by the AppManager collector; saveResults merges it into the
     * cleaner state.
     */
    public final ArrayList<String> scannedPackages;
    public static final Companion companion;
    /**
     * Only its cancelled flag is touched here, in releaseResources.
     */
    public CloudScanner scanController;
    public ValueAnimator scanAnimator;
    public ValueAnimator progressAnimator;
    public Job scanJob;
    /**
     * Set once the page is released or the scan finishes; after that the package collector drops
     * new names.
     */
    public boolean finished;
    /**
     * Cleared on every stage change and set only when the scan finishes while the page isn't
     * finishing; passed to ResultPage.
     */
    public boolean scanCompleted;
    /**
     * Main-dispatcher scope that runs the local ignore-list scan.
     */
    public final CoroutineScope scanScope;

    static {
        companion = new Companion();
    }

    public VirusScanPage() {
        this.threats = new ArrayList<>();
        this.scannedPackages = new ArrayList<>();
        this.scanScope = (CoroutineScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Animates an int from 0 to 100 over duration milliseconds; storing it in progressAnimator
     * lets onPause, onResume and releaseResources reach it.
     */
    public static final void startProgressAnimation(VirusScanPage page, long duration) {
        Objects.requireNonNull(page);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new m_2(page, 1));
        valueAnimator.start();
        page.progressAnimator = valueAnimator;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_virus_scan, null, false);

        // id always holds the view being looked up, so the exception below names the first one
        // missing.
        int id = R.id.animation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view,
                R.id.animation);
        if (lottieAnimationView != null) {
            id = R.id.back;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                id = R.id.scan_progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.scan_progress);
                if (progressBar != null) {
                    id = R.id.tv_progress;
                    AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_progress);
                    if (tv != null) {
                        id = R.id.titleText;
                        // titleText is only checked for presence and is not passed to the binding.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText)) != null) {
                            id = R.id.tv_subtitle;
                            AppCompatTextView tv_ = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    R.id.tv_subtitle);
                            if (tv_ != null) {
                                id = R.id.tv_virus_gc;
                                AppCompatTextView tv__ = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.tv_virus_gc);
                                if (tv__ != null) {
                                    return new LoadingBinding(((ConstraintLayout) view), lottieAnimationView,
                                            imageView, progressBar, tv, tv_, tv__);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Without permission the scan is skipped and results are saved at once, with empty lists
        // and scanCompleted still false.
        if (!ScanPermissions.isGranted(this)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            this.saveResults();
            return;
        }
        // Breaking out of this block skips both analytics events and both ads; the animation
        // binding below still runs.
        adSetup: {
            // When showBack is false the ads always run; when it is true they run only if the
            // remote flag is on.
            if (showBack) {
                RemoteConfigManager.Companion configCompanion = RemoteConfigManager.Companion;
                if (!RemoteConfigManager.defaults.getFlag()) {
                    break adSetup;
                }
            }
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            Analytics.logEventWithMapCopy(analytics, this.getKeyV(),
                    this.buildParamsPair(this.getTargetName(), this.getScanTypeKey()));
            GlobalAdManager.Companion adCompanion = GlobalAdManager.companion;
            GlobalAdManager adManager = GlobalAdManager.instance;
            // Two ad requests follow one another, with 0 and 1 as the third argument and a
            // different task each; each is preceded by its own analytics event.
            adManager.showAd(
                    this,
                    this.getScanTypeKey(),
                    0,
                    new ScanStatusTask(this));

            Analytics.logEventWithMapCopy(analytics, this.getKeyW(),
                    this.buildParamsPair(this.getTargetName(), this.getStatusKey()));
            adManager.showAd(
                    this,
                    this.getStatusKey(),
                    1,
                    new ScanDetailTask(this));
        }

        // Reached on every permitted path, whether or not the ads were requested.
        LottieHelper.instance.bindAnimationWithListener(
                ((LoadingBinding) this.getBinding()).animation,
                StringDecoder.decode(""),
                new ScanStartCallback(this));
    }

    @Override
    public final void releaseResources() {
        // Listeners are removed before cancel because cancel notifies any remaining listeners,
        // which would then act on a page being released.
        ValueAnimator animator = this.scanAnimator;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }

        ValueAnimator progress = this.progressAnimator;
        if (progress != null) {
            progress.removeAllUpdateListeners();
            progress.removeAllListeners();
            progress.cancel();
        }

        Job job = this.scanJob;
        if (job != null) {
            // Cancelling the job stops the ignore-list loop at its next isActive check.
            job.cancel(null);
        }

        CloudScanner controller = this.scanController;
        if (controller != null) {
            // The scanner is stopped only through this flag; nothing here waits for it.
            controller.cancelled = Boolean.TRUE;
        }

        // Set here as well, so names that AppManager reports late are no longer recorded.
        this.finished = true;
    }

    public final String getStatusKey() {
        // Screen-type ordinals 9 and 10 select one key; any other ordinal selects the other.
        int ordinal = this.getScreenType().ordinal();
        return ordinal != 9 && ordinal != 10 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    // The Prefs key of today's count of cloud scans (checked against the remote-config daily limit)
    public final String getDailyCountKey() {
        return "virus_scan_daily_count";
    }

    public final int getScanCountToday() {
        Prefs.PrefsAccessor accessor = Prefs.accessor;
        // Only the day of the month is stored and compared. On first use the saved value is 0,
        // which never matches a date from 1 to 31, so the counter starts at 0.
        int savedDay = ((Number) accessor.get(StringDecoder.decode(""), 0)).intValue();
        // For example, saved 14 and today 15: the count is reset to 0, the day is saved as 15, and
        // 0 is returned.
        if (Calendar.getInstance().get(Calendar.DATE) != savedDay) {
            accessor.put(this.getDailyCountKey(), 0);
            accessor.put(StringDecoder.decode(""), Calendar.getInstance().get(Calendar.DATE));
        }

        return ((Number) accessor.get(this.getDailyCountKey(), 0)).intValue();
    }

    public final String getScanTypeKey() {
        return AppState.TRACKED_SCAN_ENTRY == this.getScreenType() ? StringDecoder.decode("") :
                StringDecoder.decode("");
    }

    public final void startLocalScan() {
        // Collects the ignored packages that are still installed
        @DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage$localScan$1", f = "VirusScanPage.kt", l = {}, m = "invokeSuspend")
        final class ScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object scope;

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CleanerCache.Companion cacheCompanion = CleanerCache.companion;
                // May be null when no ignore list has been stored; then no packages are added.
                Iterable ignoredPackages = CleanerCache.instance.readIgnoreList();
                if (ignoredPackages != null) {
                    VirusScanPage page = VirusScanPage.this;
                    for (String packageName : (Iterable<String>) ignoredPackages) {
                        // The loop checks for cancellation once per package, so releasing the page
                        // or finishing the scan (both cancel scanJob) stops it at the next
                        // package.
                        if (!CoroutineScopeKt.isActive(coroutineScope)) {
                            return Unit.INSTANCE;
                        }
                        AppManager.Companion appCompanion = AppManager.Companion;
                        Objects.requireNonNull(AppManager.instance);
                        boolean installed = false;
                        if (page != null) {
                            try {
                                // getApplicationInfo throws for a package that isn't installed;
                                // any exception here counts as not installed.
                                page.getPackageManager().getApplicationInfo(packageName, 128);
                                installed = true;
                            } catch (Exception e) {}
                        }
                        if (!installed) {
                            continue;
                        }
                        // Added without a duplicate check, unlike in ScanCallback.onItemScanned.
                        page.threats.add(packageName);
                    }
                }
                return Unit.INSTANCE;
            }

            public ScanCoroutine(Continuation<? super ScanCoroutine> continuation) {
                // Arity 2 matches the Function2 invoke(scope, continuation) signature.
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                ScanCoroutine coroutine = new ScanCoroutine((Continuation) continuation);
                // The launching scope is kept so invokeSuspend can check isActive on it.
                coroutine.scope = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((ScanCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        // Runs on the main dispatcher, so the loop and its package lookups run on the main thread;
        // the returned job lets release and scan end cancel it.
        this.scanJob = (Job) BuildersKt.launch(this.scanScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanCoroutine(null));

        AppManager.Companion appCompanion = AppManager.Companion;
        AppManager appManager = AppManager.instance;
        // Receives each package name from AppManager; names arriving after finished is set are
        // dropped, and repeats are filtered only when saveResults merges them into the state.
        final class ScannedPackageCollector extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                String packageName = (String) value;
                VirusScanPage page = VirusScanPage.this;
                if (!page.finished) {
                    page.scannedPackages.add(packageName);
                }
                return Unit.INSTANCE;
            }

            public ScannedPackageCollector() {
                super(1);
            }
        }
        ScannedPackageCollector collector = new ScannedPackageCollector();
        // Launched in AppManager's own scope rather than scanScope, so releaseResources doesn't
        // cancel it; the finished flag is what stops recording.
        BuildersKt.launch(appManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanContinuation(appManager, this, collector, null));
    }

    public final void saveResults() {
        Bundle bundle = new Bundle();

        bundle.putSerializable(StringDecoder.decode(""), EventType.VIRUS_SCAN);
        bundle.putSerializable(StringDecoder.decode(""), this.threats);
        bundle.putSerializable(StringDecoder.decode(""), this.getScreenType());
        bundle.putBoolean(StringDecoder.decode(""), this.scanCompleted);
        // ResultPage is started before anything is written, so it receives threats and
        // scanCompleted as they are at this moment.
        ResultPage.launcher.start(this, bundle);

        StringDecoder.decode("");
        StringDecoder.decode("");

        CleanerCache.Companion cacheCompanion = CleanerCache.companion;
        CleanerCache cleanerCache = CleanerCache.instance;
        ArrayList<String> threatList = this.threats;
        List<String> ignoreList = cleanerCache.readIgnoreList();
        // A missing ignore list is treated as empty, so threats alone are written.
        if (ignoreList == null) {
            ignoreList = new ArrayList<>();
        }
        // Threats are appended as they are: an ignore list [a] with threats [b] is saved as [a,
        // b].
        ignoreList.addAll(threatList);
        // This write is outside the try below, so a failure here propagates to the caller.
        FilesKt.writeText(cleanerCache.ignoreFile, new Gson().toJson(CollectionsKt.toList(ignoreList)), Charsets.UTF_8);
        ArrayList<String> packages = this.scannedPackages;
        try {
            // Reading and writing the state are inside the try; any failure there is printed and
            // nothing is rethrown.
            CleanerState cleanerState = cleanerCache.readState();
            cleanerState.setUpdateTimestamp(System.currentTimeMillis());
            for (String packageName : packages) {
                // The contains check keeps each package once in the state's app list.
                if (!cleanerState.getApps().contains(packageName)) {
                    cleanerState.getApps().add(packageName);
                }
            }

            FilesKt.writeText(cleanerCache.stateFile, new Gson().toJson(cleanerState), Charsets.UTF_8);
        }

        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        Analytics.Companion analyticsCompanion = Analytics.companion;
        // super is never called, so back only logs an event and shows a toast; the scan page stays
        // open.
        Analytics.logEventWithMapCopy(Analytics.instance, this.getBackEventName(), this.buildParams(this.getTargetName()));
        ToastHelper.INSTANCE.showResToast(R.string.toast_virus_scan_back, 80.0f);
    }

    @Override
    public final void onPause() {
        // Paused animators keep their position and continue from it in onResume.
        super.onPause();
        ValueAnimator animator = this.scanAnimator;
        if (animator != null) {
            animator.pause();
        }

        ValueAnimator progress = this.progressAnimator;
        if (progress != null) {
            progress.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ValueAnimator animator = this.scanAnimator;
        if (animator != null) {
            animator.resume();
        }

        ValueAnimator progress = this.progressAnimator;
        if (progress != null) {
            progress.resume();
        }
    }

    /**
     * Static accessor so code outside the class can reach the typed binding.
     */
    public static final LoadingBinding getBinding(VirusScanPage page) {
        return (LoadingBinding) page.getBinding();
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Receives scanner events and updates this page's threat and scanned lists and its completion
     * flags.
     */
    public final class ScanCallback extends ScanEventListener {
        @Override
        public final void onStageChanged(int stage) {
            // Any stage change marks the scan as not completed until onScanFinished runs.
            VirusScanPage.this.scanCompleted = false;
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            String eventKey = StringDecoder.decode("");
            Pair[] params = new Pair[1];
            String paramKey = StringDecoder.decode("");
            Integer value = stage;
            params[0] = new Pair<>(paramKey, value);
            Analytics.logEventWithMapCopy(analytics, eventKey, MapsKt.mapOf(params));
        }

        @Override
        public final void onItemScanned(ThreatResult result) {
            // Null results are ignored.
            if (result != null) {
                VirusScanPage page = VirusScanPage.this;
                if (!page.scannedPackages.contains(result.packageName)) {
                    page.scannedPackages.add(result.packageName);
                }
                // Only a level strictly above 5 counts: 6 is recorded as a threat, 5 is not.
                if (result.level > 5 && !page.threats.contains(result.packageName)) {
                    page.threats.add(result.packageName);
                }
            }
        }

        @Override
        public final void onScanFinished() {
            // A scan that ends while the page is finishing is not marked as completed.
            if (!VirusScanPage.this.isFinishing()) {
                VirusScanPage.this.scanCompleted = true;
            }

            VirusScanPage page = VirusScanPage.this;
            page.finished = true;
            // Stops the local ignore-list scan if it is still running.
            Job job = page.scanJob;
            if (job != null) {
                job.cancel(null);
            }

            // getScanCountToday runs first, so on a new day the count resets to 0 before the +1
            // and 1 is stored.
            Prefs.accessor.put(VirusScanPage.this.getDailyCountKey(), VirusScanPage.this.getScanCountToday() + 1);
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            Objects.requireNonNull(VirusScanPage.this);
            Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), null);
        }

        @Override
        public final void onScanIdle() {
        }

        @Override
        public final void onScanAborted() {
        }
    }

    public static final class Companion {
        /**
         * Bit 8 of mask forces clearTop to false and bit 0x10 forces showHintDialog to false,
         * whatever was passed; for example, mask 0x18 clears both.
         */
        public static void start(Activity activity, AppState state, boolean finishCurrent, boolean clearTop, boolean showHintDialog, int mask) {
            Companion companionInstance = VirusScanPage.companion;
            if ((mask & 8) != 0) {
                clearTop = false;
            }

            if ((mask & 0x10) != 0) {
                showHintDialog = false;
            }

            // A null activity starts nothing.
            if (activity != null) {
                Intent intent = new Intent(activity, VirusScanPage.class);
                if (clearTop) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(intent.getFlags() + 268468224);
                }

                intent.putExtra(StringDecoder.decode(""), showHintDialog);
                intent.putExtra(StringDecoder.decode(""), state);
                activity.startActivity(intent);
                // The caller is finished only after the new page has been started.
                if (finishCurrent) {
                    activity.finish();
                }
            }
        }
    }
}
