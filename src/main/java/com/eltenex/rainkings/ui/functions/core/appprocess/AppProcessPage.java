/*
 * Shows a screen that scans and lists running apps. setupViews builds the list, connects the view
 * model's LiveData to the UI and starts the scan coroutine, and each onResume reloads running apps
 * through the view model. The ready flag, set when setupViews finishes, decides what Back does:
 * while it is false, Back exits home, first through a cached ad when the remote flag is on; once
 * it is true, Back is blocked with a toast. The ad callbacks read exitRequested to choose between
 * leaving the page and hiding the header. Launcher starts this page from another activity and
 * finishes that caller.
 */
package com.eltenex.rainkings.ui.functions.core.appprocess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.h_2;
import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.eltenex.rainkings.ui.home.HomePage;

import app.ui.binding.BaseBindingActivity;

import app.binding.CompressLayoutBinding;
import app.binding.ListBinding;
import app.binding.ThumbBinding;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.process.scan.AppEntry;
import app.process.scan.AppListAdapter;
import app.process.scan.AppListUpdater;
import app.process.scan.EmptyStateStyler;
import app.process.scan.LoadRunningAppsCoroutine;
import app.process.scan.OpenAppSettingsAction;
import app.process.scan.PermissionResultHandler;
import app.process.scan.ProcessViewModel;
import app.process.scan.ScanProgressListener;
import app.process.scan.StartScanCoroutine;

import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.RemoteConfig;

import app.install.InstallerLookup;

import app.ui.LottieHelper;
import app.ui.ToastHelper;

import cleaner.DeviceStats;

import preferences.Prefs;

import state.AppState;

import strings.StringDecoder;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class AppProcessPage extends BaseBindingActivity {
    /**
     * Shared stateless entry point, so callers can start the page without an instance.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * Assigned in setupViews; onResume dereferences it, so setupViews must run before the first
     * resume.
     */
    public ProcessViewModel viewModel;
    /**
     * Fixed at construction from seconds, e.g. 30 seconds gives 30000 ms.
     */
    public final long timeoutMillis;
    /**
     * False until setupViews completes; onBackPressed blocks Back only while this is true.
     */
    public boolean ready;
    /**
     * Guards trackOnce so its event is logged at most once per activity instance, even across
     * repeated resumes.
     */
    public boolean trackedOnce;
    /**
     * Set only by an unblocked Back press; the ad callbacks read it to decide whether to leave or
     * stay.
     */
    public boolean exitRequested;

    public AppProcessPage() {
        TimeUnit unit = TimeUnit.SECONDS;
        InstallerLookup debugConfig = InstallerLookup.instance;
        long seconds;
        // The installing store's value wins over the remote setting
        if (debugConfig.getFlag()) {
            seconds = debugConfig.getLong();
        } else {
            seconds = RemoteConfig.DEFAULT.pageSize;
        }
        this.timeoutMillis = unit.toMillis(seconds);
    }

    /**
     * Hides the header, stores the current time under a preference key and bumps the device use
     * counter; runs after a completed ad when no exit was requested.
     */
    public final void hideAndRecord() {
        ListBinding binding = (ListBinding) getBinding();
        binding.header.root.setVisibility(View.GONE);
        Prefs.accessor.put(h_2.i(), System.currentTimeMillis());
        DeviceStats.instance.incrementUseCount();
    }

    public final void trackOnce() {
        if (trackedOnce) return;
        trackedOnce = true;
        // Sends the ad return event with the page's target-name parameters.
        Analytics.logEventWithMapCopy(Analytics.instance, getAdReturnEvent(), buildParams(getTargetName()));
    }

    public final void showAdThen(final Function0<Unit> action) {
        // The cached ad is keyed by this activity's toString() at slot 0, the same lookup onResume
        // uses.
        final GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(toString(), 0);
        if (entry != null) {
            // An ad already shown is not shown again, so the action runs at once.
            if (entry.shown) {
                action.invoke();
            } else {
                entry.callback = new GlobalAdManager.AdShowCallback() {
                    @Override
                    public final void onShown() {
                        String eventName = getAdShownEventName();
                        Map<String, Object> params = buildParamsPair(getTargetName(), entry.key);
                        String key = StringDecoder.decode("");
                        String value = StringDecoder.decode("");
                        // When no exit was requested, the value is dropped and the decoded
                        // fallback below is logged instead.
                        if (!exitRequested) {
                            value = null;
                        }
                        params.put(key, value == null ? StringDecoder.decode("") : value);
                        Analytics.logEventWithMapCopy(Analytics.instance, eventName, params);
                        new Handler(Looper.getMainLooper()).postDelayed(new d_2(AppProcessPage.this, 25), 500L);
                    }

                    @Override
                    public final void onDismissed(boolean completed) {
                        if (exitRequested) {
                            exitToHome(AppProcessPage.this);
                        } else if (completed) {
                            hideAndRecord();
                        }
                    }
                };
                entry.ad.show(this);
            }
        } else {
            // With no cached ad, the action runs immediately.
            action.invoke();
        }
    }

    public static final void exitToHome(AppProcessPage page) {
        Analytics.logEventWithMapCopy(Analytics.instance, page.getExitEvent(), page.buildParams(page.getTargetName()));
        Intent intent = new Intent(page, HomePage.class);
        // Adds the new-task flag to whatever flags the intent already carries.
        intent.setFlags(intent.getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK);
        page.startActivity(intent);
        // Finishing after starting HomePage removes this page from the back stack.
        page.finish();
    }

    public static final String resolveTitle(AppProcessPage page) {
        // Picks one of two decoded titles, depending on whether the screen type is NOTIFICATION.
        return AppState.NOTIFICATION == page.getScreenType() ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public static final ListBinding bindingOf(AppProcessPage page) {
        return (ListBinding) page.getBinding();
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(2131558715, null, false);
        // Holds the id of the view looked up most recently, so the exception below names the first
        // view that was not found.
        int id;
        // Each required child is looked up in turn; a null at any step falls through to the throw,
        // so a binding is returned only when all seven are present.
        Button button = (Button) ViewBindings.findChildViewById(root, id = 2131362206);
        if (button != null) {
            View existing = ViewBindings.findChildViewById(root, id = 2131362465);
            if (existing != null) {
                CompressLayoutBinding bindExisting = CompressLayoutBinding.bind(existing);
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id = 2131362809);
                if (progressIndicator != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id = 2131362830);
                    if (recyclerView != null) {
                        TextView anchorView = (TextView) ViewBindings.findChildViewById(root, id = 2131363372);
                        if (anchorView != null) {
                            TextView textView = (TextView) anchorView;
                            TextView decodeText = (TextView) ViewBindings.findChildViewById(root, id = 2131363373);
                            if (decodeText != null) {
                                View next = ViewBindings.findChildViewById(root, id = 2131363419);
                                if (next != null) {
                                    ThumbBinding bindExisting2 = ThumbBinding.bind(next);
                                    return new ListBinding((ConstraintLayout) root, button, bindExisting, progressIndicator, recyclerView, textView, decodeText, bindExisting2);
                                }
                            }
                        }
                    }
                } // progressIndicator
            } // existing
        } // button
        // Reached only when a lookup returned null; the resource name of that id is appended to
        // the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    public final void setupViews() {
        viewModel = new ViewModelProvider(this).get(ProcessViewModel.class);
        final ListBinding binding = (ListBinding) getBinding();
        binding.header.hint.setVisibility(View.INVISIBLE);
        ThumbBinding thumbBinding = binding.thumb;
        // Thumb bar: background, label and a visible left icon with its click handler.
        thumbBinding.root.setBackgroundResource(2131099786);
        thumbBinding.label.setText(2131886241);
        thumbBinding.leftIcon.setImageResource(2131231523);
        thumbBinding.leftIcon.setOnClickListener(new g_2(this, 9));
        thumbBinding.leftIcon.setVisibility(View.VISIBLE);
        // This list is shared by the adapter and AppListUpdater, so the updater changes the
        // adapter's own backing data.
        ArrayList<AppEntry> items = new ArrayList<>();
        final AppListAdapter adapter = new AppListAdapter(items);
        adapter.openSettingsAction = new OpenAppSettingsAction(this);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.button.setOnClickListener(new d0_2(this, 9));
        // Both observers are tied to this activity's lifecycle and stop delivering when it is
        // destroyed.
        viewModel.memory.observe(this, (new ObserverAdapter(new ScanProgressListener(this))));
        viewModel.apps.observe(this, (new ObserverAdapter(new AppListUpdater(items, adapter))));
        ready = true;
        CompressLayoutBinding main = binding.header;
        main.animationView.cancelAnimation();
        // A repeat count of -1 makes the Lottie animation loop without end.
        main.animationView.setRepeatCount(-1);
        LottieHelper.instance.bindAnimation(main.animationView, StringDecoder.decode(""), new EmptyStateStyler(main), new PermissionResultHandler(this));
        // The scan runs on the lifecycle scope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartScanCoroutine(this, null));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public void onBackPressed() {
        // While not ready, Back is treated as a request to leave.
        if (!ready) {
            exitRequested = true;
            Function0 onInvoke = new Function0() {
                @Override
                public Object invoke() {
                    exitToHome(AppProcessPage.this);
                    return Unit.INSTANCE;
                }
            };
            // With the remote flag off, the page exits directly without an ad.
            if (!RemoteConfigManager.defaults.isEnabled()) {
                onInvoke.invoke();
            } else {
                showAdThen(onInvoke);
            }
        } else {
            // Once ready, Back only shows a toast near the bottom and logs the blocked attempt.
            ToastHelper.INSTANCE.showResToast(2131886910, 80.0F);
            Analytics.logEventWithMapCopy(Analytics.instance, getBackBlockedEvent(), buildParams(getTargetName()));
        }
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public void onResume() {
        super.onResume();
        ProcessViewModel model = viewModel;
        // The application context outlives this activity, so the coroutine does not hold the page
        // itself.
        Context applicationContext = getApplicationContext();
        // Same scope that viewModelScope hands out for this view model
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        // Relaunched on every resume; the scope lives until the view model is cleared, not only
        // until this activity is destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRunningAppsCoroutine(model, applicationContext, null));
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(toString(), 0);
        // Returning from an ad that was shown triggers the one-time return event.
        if (entry != null && entry.shown) {
            trackOnce();
        }
    }

    public static final class Launcher {
        /**
         * defaultsMask bit 8 forces clearTask to false and bit 16 forces extraValue to false, e.g.
         * a mask of 24 clears both; a null activity does nothing.
         */
        public static void start(Activity activity, AppState appState, boolean clearTask, boolean extraValue, int defaultsMask) {
            if ((defaultsMask & 8) != 0) {
                clearTask = false;
            }
            if ((defaultsMask & 16) != 0) {
                extraValue = false;
            }
            if (activity != null) {
                Intent intent = new Intent(activity, AppProcessPage.class);
                if (clearTask) {
                    // Starts a fresh task and clears the old one, so Back cannot return to earlier
                    // screens.
                    intent.setFlags(intent.getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                intent.putExtra(StringDecoder.decode(""), extraValue);
                intent.putExtra(StringDecoder.decode(""), activity.getClass().getName());
                intent.putExtra(StringDecoder.decode(""), appState);
                activity.startActivity(intent);
                // The caller is finished whatever clearTask is, and its class name travels in the
                // extras.
                activity.finish();
            }
        }
    }
}
