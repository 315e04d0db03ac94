/*
 * Shows images that can be compressed and records of images already compressed, in two tabs, with
 * a loading animation until both lists are filled. setupViews launches a
 * CompressStartScanCoroutine in the lifecycle scope, and launches it again each time a preview
 * opened through resultLauncher returns. loadDatabaseItems and collectMediaItems are suspend-style
 * state machines that read stored records and scan for images. updateLists sorts the lists into
 * the two tab adapters and hides the loading view. That hidden loading view is what lets the back
 * and action buttons leave for HomePage, optionally after an interstitial ad managed by
 * GlobalAdManager.
 */
package com.eltenex.rainkings.ui.functions.core.compress;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.compress.database.CompressImageDatabase;
import com.eltenex.rainkings.ui.home.HomePage;

import app.ui.binding.BaseBindingActivity;

import app.binding.CompressLayoutBinding;
import app.binding.HeaderBinding;
import app.binding.ScreenBinding;
import app.binding.TabPagerBinding;
import app.binding.TwoImageBinding;

import app.remoteconfig.RemoteConfig;

import app.remoteconfig.RemoteConfigManager;

import analytics.events.Analytics;

import home.tabs.TabPagerAdapter;

import fragments.FileListFragment;
import pages.CompressListPage;

import app.grid.GridAdapter;
import videolist.VideoListAdapter;

import listeners.ResultListener;

import data.ImageDao;
import model.CompressItem;
import app.binding.MediaListBinding;

import app.media.list.FunctionComparator;
import app.media.list.EntryComparator;
import app.media.list.FunctionComparatorCopy;
import app.media.list.RecordComparator;

import app.ui.LottieHelper;
import app.ui.ToastHelper;

import sydalia.GlobalAdManager;

import scanfiles.FileScanTask;
import scanfiles.ScanType;
import scanfiles.ScannedFile;

import compress.CompressPhotosContinuation;
import compress.CompressStartLogger;
import compress.CompressStartScanCoroutine;
import compress.ScanFilesContinuation;
import compress.SizeListUpdater;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state shared between the UI callbacks and the static helpers: pagerAdapter and
 * resultLauncher are null until setupViews runs, and finishAfterAd switches how the ad callbacks
 * end.
 */
public final class CompressPage extends BaseBindingActivity {

    /**
     * Created on first use by getResultListener and then reused, so both list adapters route
     * clicks to the same instance.
     */
    public ResultListener resultListener;
    /**
     * Assigned in setupViews; openPreview does nothing while it is still null.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public final ContextScope service = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Evaluated once at construction: the remote timeout in seconds if remote config was fetched,
     * otherwise the default cacheSeconds, converted to milliseconds (for example 30 seconds gives
     * 30000).
     */
    public final long timeoutMillis = TimeUnit.SECONDS.toMillis(
            RemoteConfigManager.defaults.isFetched() ? RemoteConfigManager.defaults.getTimeout() : RemoteConfig.DEFAULT.cacheSeconds);
    /**
     * Set to true just before leaving; an ad dismissal then goes home, and the delayed callback in
     * onShown is skipped.
     */
    public boolean finishAfterAd;
    public TabPagerAdapter pagerAdapter;
    /**
     * Fallback ad key, tried when this page's own entry is missing or already shown; it is
     * released together with the page's own key.
     */
    public String adKey;

    /**
     * State argument passed to every GlobalAdManager.getEntry lookup in this class.
     */
    public static final int DEFAULT_STATE = 0;

    @Override
    public final ViewBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_compress, null, false);
        int id = R.id.layout_loading;
        View header = ViewBindings.findChildViewById(v, R.id.layout_loading);
        if (header != null) {
            HeaderBinding headerBind = HeaderBinding.bind(header);

            // id is updated before each lookup so the failure branch at the matching nesting level
            // reports the view that was actually missing.
            id = R.id.layout_tabs;
            View loadingRoot = ViewBindings.findChildViewById(v, R.id.layout_tabs);
            if (loadingRoot != null) {
                int id3 = R.id.tab_layout;
                TabLayout tabs = ViewBindings.findChildViewById(loadingRoot, R.id.tab_layout);
                if (tabs != null) {
                    id3 = R.id.view_pager;
                    ViewPager2 vp = ViewBindings.findChildViewById(loadingRoot, R.id.view_pager);
                    if (vp != null) {
                        TabPagerBinding pager = new TabPagerBinding((ConstraintLayout) loadingRoot, tabs, vp);
                        // The inflated root is passed twice to ScreenBinding: as the binding root
                        // and as a further view argument.
                        ConstraintLayout adRoot = (ConstraintLayout) v;
                        id = R.id.layout_toolbar;
                        View header2 = ViewBindings.findChildViewById(v, R.id.layout_toolbar);
                        if (header2 != null) {
                            int id4 = R.id.iv_back;
                            AppCompatImageView back = ViewBindings.findChildViewById(header2, R.id.iv_back);
                            if (back != null) {
                                id4 = R.id.iv_action;
                                AppCompatImageView compress = ViewBindings.findChildViewById(header2, R.id.iv_action);
                                if (compress != null) {
                                    id4 = R.id.tv_title;
                                    AppCompatTextView title = ViewBindings.findChildViewById(header2, R.id.tv_title);
                                    if (title != null) {
                                        TwoImageBinding progress = new TwoImageBinding((ConstraintLayout) header2, back, compress);
                                        return new ScreenBinding(adRoot, headerBind, pager, adRoot, progress);
                                    }
                                }
                            }

                            // 组合失败的警告
                            String missingName = header2.getResources().getResourceName(id4);
                            // The message is the decoded prefix followed by the full resource
                            // name, in the form package:id/entry.
                            NullPointerException npe = new NullPointerException(StringDecoder.decode("").concat(missingName));
                            throw npe;
                        }

                        // 组合失败的警告
                        String missingName = v.getResources().getResourceName(id);
                        // Reached when layout_toolbar itself is missing; id still holds that id
                        // here.
                        NullPointerException npe = new NullPointerException(StringDecoder.decode("").concat(missingName));
                        throw npe;
                    }
                }

                // 组合失败的警告
                String missingName = loadingRoot.getResources().getResourceName(id3);
                // Reached when tab_layout or view_pager is missing inside layout_tabs; id3 holds
                // whichever was looked up last.
                NullPointerException npe = new NullPointerException(StringDecoder.decode("").concat(missingName));
                throw npe;
            }
        }

        // 组合失败的警告
        String missingName = v.getResources().getResourceName(id);
        // Reached when layout_loading or layout_tabs is missing from the root.
        NullPointerException npe = new NullPointerException(StringDecoder.decode("").concat(missingName));
        throw npe;
    }

    @Override
    public final String getTargetName() { return StringDecoder.decode(""); }

    @Override
    public final void setupViews() {
        // Must exist before updateLists runs; updateLists silently skips both tabs while it is
        // null.
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());

        // 创建ViewPager2适配器
        ViewPager2 vp2 = ((ScreenBinding) getBinding()).tabPager.viewPager;
        // Keeps one neighbouring page created alongside the visible one.
        vp2.setOffscreenPageLimit(1);
        vp2.setAdapter(pagerAdapter);

        // 关联TabLayout和ViewPager2
        new TabLayoutMediator(
                ((ScreenBinding) getBinding()).tabPager.tabLayout,
                ((ScreenBinding) getBinding()).tabPager.viewPager,
                (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position))
        ).attach();

        //创建结果处理器
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new CompressStartScanCoroutine(this, null)));

        // Initial load; registerForActivityResult above must run before the activity is started,
        // which is why the launcher is registered here rather than lazily.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new CompressStartScanCoroutine(this, null));

        LottieAnimationView animationView = ((ScreenBinding) getBinding()).loading.animationView;
        // The bound listener stays attached until updateLists removes it and cancels the
        // animation.
        LottieHelper.instance.bindAnimationWithListener(animationView, StringDecoder.decode(""),
                new CompressStartLogger(this)
        );
    }

    @Override
    public final void setupListeners() {
        ((ScreenBinding) getBinding()).toolbar.backButton.setOnClickListener(e -> onBackPressed());

        ((ScreenBinding) getBinding()).toolbar.actionButton.setOnClickListener(e -> {
            // The loading view is GONE only after updateLists has run, so leaving is blocked while
            // the lists are still being built.
            if (((ScreenBinding) getBinding()).loading.rootView.getVisibility() == View.GONE) {
                // Set before any ad is shown so the ad's dismiss callback takes the page home.
                finishAfterAd = true;
                Function0<Unit> goHomeCallback = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        goHome(CompressPage.this);
                        return Unit.INSTANCE;
                    }
                };
                // With the remote flag off the page leaves at once; with it on, showAdThen decides
                // whether an ad plays first.
                if (!RemoteConfigManager.defaults.getFlag()) {
                    goHomeCallback.invoke();
                } else {
                    showAdThen(goHomeCallback);
                }
            } else {
                // While loading, the only effect is the in-progress toast.
                ToastHelper.INSTANCE.showResToast(R.string.compress_in_progress, 80.0f);
            }
        });
    }

    @Override
    public final void releaseResources() {
        GlobalAdManager manager = GlobalAdManager.instance;
        manager.release(toString());
        manager.release(adKey);
    }

    /**
     * Logs the exit event with the target-name parameters, opens HomePage and finishes this page
     * so it is not left on the back stack.
     */
    public static final void goHome(CompressPage page) {
        Analytics.logEventWithMapCopy(Analytics.instance, page.getExitEvent(),
                page.buildParams(page.getTargetName()));
        Intent intent = new Intent(page, HomePage.class);
        // A new Intent starts with flags 0, so this sets exactly FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(intent.getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK);
        page.startActivity(intent);
        page.finish();
    }

    // 将扫描结果和已压缩记录填充到两个列表页，并结束加载动画
    public static final void updateLists(CompressPage page, Map map) {
        Object scanned = map.get(StringDecoder.decode(""));
        List scannedList = null;
        // For example a null value or an immutable list fails this check and leaves scannedList
        // null.
        if (TypeIntrinsics.isMutableList(scanned)) {
            scannedList = (List) scanned;
        }
        Object compressed = map.get(StringDecoder.decode(""));
        List compressedList = null;
        if (TypeIntrinsics.isMutableList(compressed)) {
            compressedList = (List) compressed;
        }

        TabPagerAdapter adapter = page.pagerAdapter;
        if (adapter != null) {
            FileListFragment fileFragment =
                    (FileListFragment) adapter.fragmentManager.findFragmentByTag(StringDecoder.decode(""));
            if (fileFragment != null) {
                ResultListener listener = page.getResultListener();
                GridAdapter fileAdapter = fileFragment.adapter;
                if (fileAdapter != null) {
                    // The listener is assigned before the items are replaced, so clicks on the new
                    // rows reach this page.
                    fileAdapter.listener = listener;
                }
                if (fileAdapter != null && scannedList != null) {
                    // The adapter's column count is the sort mode handed to EntryComparator.
                    int sortMode = fileAdapter.getColumnCount();
                    // Sorting a copy leaves the list inside the map unchanged; the sorted copy
                    // then replaces the adapter contents.
                    ArrayList sorted = new ArrayList<>(scannedList);
                    EntryComparator sortKey = new EntryComparator(sortMode);
                    Collections.sort(sorted, new FunctionComparator(sortKey));
                    fileAdapter.items.clear();
                    fileAdapter.items.addAll(sorted);
                    fileAdapter.notifyDataSetChanged();
                }
                // Runs even when no list was supplied: with 0 items the grid is GONE and the empty
                // view VISIBLE, with 1 or more it is the reverse.
                GridAdapter currentAdapter = fileFragment.adapter;
                if (currentAdapter != null) {
                    ((MediaListBinding) fileFragment.getBinding()).contentList
                            .setVisibility(currentAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    ((MediaListBinding) fileFragment.getBinding()).emptyView
                            .setVisibility(currentAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        }

        TabPagerAdapter pageAdapter = page.pagerAdapter;
        if (pageAdapter != null) {
            CompressListPage fragment = pageAdapter.getPageFragment();
            if (fragment != null) {
                ResultListener listener = page.getResultListener();
                VideoListAdapter videoAdapter = fragment.adapter;
                if (videoAdapter != null) {
                    videoAdapter.listener = listener;
                }
                if (videoAdapter != null && compressedList != null) {
                    // The video adapter's own sort mode drives RecordComparator, in the same way
                    // as the file tab.
                    int sortMode = videoAdapter.getSortMode();
                    ArrayList sorted = new ArrayList<>(compressedList);
                    RecordComparator sortKey = new RecordComparator(sortMode);
                    Collections.sort(sorted, new FunctionComparatorCopy(sortKey));
                    videoAdapter.items.clear();
                    videoAdapter.items.addAll(sorted);
                    videoAdapter.notifyDataSetChanged();
                }
                // Refreshed whether or not new items were loaded.
                fragment.updateEmptyState();
            }
        }

        ((ScreenBinding) page.getBinding()).loading.rootView.setVisibility(View.GONE);
        LottieAnimationView animationView = ((ScreenBinding) page.getBinding()).loading.animationView;
        // Listeners are removed first so that cancelling does not notify the listener bound in
        // setupViews.
        animationView.removeAllAnimatorListeners();
        animationView.cancelAnimation();
    }

    // 从数据库读取已压缩的图片记录（挂起函数）
    public static final Object loadDatabaseItems(CompressPage page, Continuation continuation) {
        CompressPhotosContinuation state;
        resume: {
            // A continuation is reused only if it is this function's own type and has the sign bit
            // set as a resume marker; otherwise a fresh one wraps the caller's continuation.
            if (continuation instanceof CompressPhotosContinuation) {
                state = (CompressPhotosContinuation) continuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    // Clears the marker, for example a label of Integer.MIN_VALUE + 1 becomes 1.
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new CompressPhotosContinuation(page, continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Rethrows if the resumed result carries a failure from the DAO call.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ImageDao dao = CompressImageDatabase.instance.getValue().getImageDao();
            // The label is advanced before the call so a suspension resumes in the label 1 branch.
            state.label = 1;
            result = dao.getAll(state);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null DAO result throws here; otherwise it is returned cast as a mutable list.
        Intrinsics.checkNotNull(result, StringDecoder.decode(""));
        return TypeIntrinsics.asMutableList(result);
    }

    // 扫描可压缩的文件（挂起函数）
    public static final Object collectMediaItems(CompressPage page, Continuation continuation) {
        ScanFilesContinuation state;
        resume: {
            if (continuation instanceof ScanFilesContinuation) {
                state = (ScanFilesContinuation) continuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ScanFilesContinuation(page, continuation);
        }
        Object result = state.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume the list stored in state is returned, not the scanner's own return value.
            outcome = state.files;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ArrayList<ScannedFile> files = new ArrayList<>();
            FileScanTask scanner = FileScanTask.instance;
            ScanType type = ScanType.IMAGES;
            SizeListUpdater collector = new SizeListUpdater(files);
            // The list is kept in the continuation so the resumed call can return the same
            // instance the collector filled.
            state.files = files;
            state.label = 1;
            // If the scan finishes without suspending, the filled list is returned at once;
            // otherwise outcome stays COROUTINE_SUSPENDED.
            if (FileScanTask.scanDefault(scanner, page, type, null, collector, state, 12) != outcome) {
                outcome = files;
            }
        }
        return outcome;
    }

    public static final void openPreview(CompressPage page, Serializable serializable) {
        // Passes the selected item, the target name and showBack to the preview; launching through
        // resultLauncher means its return starts a new scan coroutine.
        Intent intent = new Intent(page, CompressPreviewActivity.class)
                .putExtra(StringDecoder.decode(""), serializable)
                .putExtra(StringDecoder.decode(""), page.getTargetName())
                .putExtra(StringDecoder.decode(""), page.showBack);
        ActivityResultLauncher<Intent> launcher = page.resultLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Same flow as the action button. Back here never calls the superclass handler, so leaving
        // happens only through goHome.
        if (((ScreenBinding) getBinding()).loading.rootView.getVisibility() == View.GONE) {
            finishAfterAd = true;
            Function0<Unit> goHomeCallback = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    goHome(CompressPage.this);
                    return Unit.INSTANCE;
                }
            };
            if (!RemoteConfigManager.defaults.getFlag()) {
                goHomeCallback.invoke();
            } else {
                showAdThen(goHomeCallback);
            }
        } else {
            ToastHelper.INSTANCE.showResToast(R.string.compress_in_progress, 80.0f);
            // The back-press event is logged only when leaving is blocked by loading.
            Analytics.logEventWithMapCopy(Analytics.instance,
                    getBackEventName(),
                    buildParams(getTargetName()));
        }
    }

    /**
     * Looks for an ad entry under this page's key and falls back to adKey if the entry is missing
     * or already shown. With no entry, or an entry already shown, or a paused page, the callback
     * runs at once. Otherwise a show callback is installed on the entry and the ad is shown.
     */
    public final void showAdThen(Function0<Unit> callback) {
        // 检查当前页面广告是否播放
        GlobalAdManager manager = GlobalAdManager.instance;
        GlobalAdManager.CacheEntry entry = manager.getEntry(toString(), DEFAULT_STATE);
        if (entry == null || entry.shown) {
            // 当前界面广告不可用，则尝试使用缓存广告
            entry = manager.getEntry(adKey, DEFAULT_STATE);
        }

        // 如果广告实例存在则展示
        if (entry != null) {
            if (entry.shown || isPaused) {
                callback.invoke();
            } else {
                // Replaces any earlier callback on the entry. On dismissal, a page that is leaving
                // goes home; otherwise the callback runs only when the ad completed.
                entry.callback = new GlobalAdManager.AdShowCallback() {
                    @Override
                    public final void onDismissed(boolean isAdCompleted) {
                        CompressPage page = CompressPage.this;
                        if (page.finishAfterAd) {
                            goHome(page);
                        } else {
                            if (isAdCompleted) {
                                callback.invoke();
                            }
                        }
                    }

                    @Override
                    public final void onShown() {
                        // Logs the ad-shown event with a single parameter pair holding the target
                        // name.
                        String event = StringDecoder.decode("");
                        Pair[] params = new Pair[1];
                        String key = StringDecoder.decode("");
                        String targetName = CompressPage.this.getTargetName();
                        params[0] = new Pair<>(key, targetName);
                        Analytics.logEventWithMapCopy(Analytics.instance, event, MapsKt.mapOf(params));

                        CompressPage page = CompressPage.this;
                        // The delayed task runs on the main thread 500 ms after the ad appears.
                        new Handler(Looper.getMainLooper())
                                .postDelayed(() -> {
                                    // leaving goes home once, when the ad is dismissed
                                    if (!page.finishAfterAd) {
                                        callback.invoke();
                                    }
                                }, 500L);
                    }
                };
                // The ad is shown over this activity; its outcome returns only through the
                // callback installed above.
                entry.ad.show(this);
            }
        } else {
            // 如果当前页面没有广告，依然让业务事件继续执行
            callback.invoke();
        }
    }

    /**
     * Creates the listener once and returns the same instance afterwards; updateLists hands it to
     * both list adapters.
     */
    public final ResultListener getResultListener() {
        if (resultListener == null) {
            resultListener = new ResultListener() {
                @Override
                public final void onItemSelected(CompressItem item) {
                    // A null item only shows the unavailable-file toast.
                    if (item == null) {
                        ToastHelper.INSTANCE.showResToast(R.string.file_unavailable, 80.0f);
                    } else {
                        // After opening the preview, the item's isNew flag is cleared and its row
                        // in the compressed-records page is refreshed.
                        openPreview(CompressPage.this, item);
                        item.isNew = false;

                        TabPagerAdapter adapter = pagerAdapter;
                        if (adapter != null) {
                            CompressListPage fragment = adapter.getPageFragment();
                            if (fragment != null) {
                                fragment.updateItem(item);
                            }
                        }
                    }
                }

                @Override
                public final void onFileScanned(ScannedFile file) {
                    // Scanned files only open the preview; nothing in the list is updated.
                    if (file == null) {
                        ToastHelper.INSTANCE.showResToast(R.string.file_unavailable, 80.0f);
                        return;
                    }
                    openPreview(CompressPage.this, file);
                }
            };
        }

        ResultListener listener = resultListener;
        Intrinsics.checkNotNull(listener, StringDecoder.decode(""));
        return listener;
    }


}
