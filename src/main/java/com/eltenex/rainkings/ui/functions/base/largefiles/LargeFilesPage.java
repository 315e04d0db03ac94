/*
 * Scans for large files, shows them in a grid, and tracks which ones the user has selected for the
 * page's action button. setupViews builds the grid and then starts the scan. It does this at once
 * if all-files access is held; otherwise it requests storage permission first, either through an
 * explanatory dialog on API 30 and later or through a direct all-files request before that.
 * startSearch runs FileScanListener on the IO dispatcher, and the listener fills the shared
 * adapter. The item listener keeps selectedFiles and selectedSize in step and compares the size
 * with ScanResults.INSTANCE.totalSize to update the header label and the button. releaseResources
 * cancels the job, flags the shared results as cancelled, dismisses the dialog and stops the
 * animator.
 */
package com.eltenex.rainkings.ui.functions.base.largefiles;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.g_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ItemAdapter;
import app.binding.ImageTextBinding;
import app.binding.PageBinding;
import app.largefiles.LargeFilesFindTask;
import app.largefiles.ScanResults;
import app.ui.StyledText;
import app.ui.ToastHelper;
import app.ui.binding.BaseBindingActivity;
import app.ui.dialog.RepairDialog;
import decor.FileGridDecoration;

import analytics.events.Analytics;


import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import largefiles.listeners.DismissAndExitAction;
import largefiles.listeners.LargeFilesClickListener;
import largefiles.listeners.ObserveScanAction;
import largefiles.listeners.ScanPathCallback;

import java.util.ArrayList;

import strings.StringDecoder;

import format.FileSizeFormatter;

import app.files.FileEntry;

import permission.storage.StoragePermissionHelper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;


public final class LargeFilesPage extends BaseBindingActivity {
    /**
     * Created in setupViews; FileScanListener writes the scanned entries into its item list.
     */
    public ItemAdapter adapter;
    /**
     * Assigned only on the API 30+ permission path; it is dismissed by the permission callback and
     * by releaseResources.
     */
    public RepairDialog permissionDialog;
    /**
     * Running sum of entry.size over the selected entries, compared with
     * ScanResults.INSTANCE.totalSize to decide the adapter's selectable flag.
     */
    public long selectedSize = 0L;
    public Job searchJob;
    /**
     * While true, onBackPressed logs an event and shows a toast instead of leaving the page.
     */
    public boolean isScanning;
    /**
     * Its listeners are removed before cancel in releaseResources, so the cancel and end callbacks
     * that ValueAnimator.cancel fires reach no listener.
     */
    public ValueAnimator animator;
    /**
     * Assigned only after FileScanListener.start has returned; releaseResources uses it to decide
     * whether to set the cancelled flag.
     */
    public LargeFilesFindTask scanner;
    /**
     * Entries whose selected flag was set, appended or removed in step with selectedSize.
     */
    public final ArrayList selectedFiles = new ArrayList<>();

    // Binds the layout's child views; throws naming the first one that is missing.
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558730, null, false);
        // Updated before each lookup so the throw below names the outer view that was not found.
        int missingId = 2131362198;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362198);
        if (button != null) {
            missingId = 2131362414;
            RepairLottieAnimationView scanAnimation = (RepairLottieAnimationView) ViewBindings.findChildViewById(view, 2131362414);
            if (scanAnimation != null) {
                missingId = 2131362421;
                RepairLottieAnimationView secondAnimation = (RepairLottieAnimationView) ViewBindings.findChildViewById(view, 2131362421);
                if (secondAnimation != null) {
                    missingId = 2131362468;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362468);
                    if (contentLayout != null) {
                        missingId = 2131362471;
                        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362471);
                        if (emptyLayout != null) {
                            missingId = 2131362483;
                            LinearLayout scanLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362483);
                            if (scanLayout != null) {
                                missingId = 2131362834;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362834);
                                if (recyclerView != null) {
                                    missingId = 2131363342;
                                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363342);
                                    if (textView != null) {
                                        missingId = 2131363419;
                                        View headerView = ViewBindings.findChildViewById(view, 2131363419);
                                        if (headerView != null) {
                                            // The header is bound separately, with its own id
                                            // tracker, so a missing header child is reported
                                            // against the header's resources.
                                            int missingHeaderId = 2131362418;
                                            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(headerView, 2131362418);
                                            if (icon != null) {
                                                missingHeaderId = 2131363381;
                                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(headerView,
                                                        2131363381);
                                                if (title != null) {
                                                    missingHeaderId = 2131363394;
                                                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(headerView,
                                                            2131363394);
                                                    if (subtitle != null) {
                                                        ImageTextBinding header = new ImageTextBinding((ConstraintLayout) headerView, icon, title,
                                                                subtitle);
                                                        return new PageBinding((ConstraintLayout) view, button, scanAnimation, secondAnimation,
                                                                contentLayout, emptyLayout, scanLayout, recyclerView, textView, header);
                                                    }
                                                }
                                            }
                                            String resourceName = headerView.getResources().getResourceName(missingHeaderId);
                                            throw new NullPointerException(StringDecoder.decode("")
                                                    .concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ((PageBinding) getBinding()).header.subtitle.setText(getString(2131886477));
        ((PageBinding) getBinding()).header.icon.setVisibility(View.VISIBLE);
        ((PageBinding) getBinding()).header.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));
        // The adapter is given the RecyclerView and is created before the span lookup that reads
        // it.
        adapter = new ItemAdapter(((PageBinding) getBinding()).recyclerView);
        // With 3 spans, one-span entries sit three to a row and three-span items fill a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int index) {
                ItemAdapter adapter = LargeFilesPage.this.adapter;
                // Throws if adapter is null; it is assigned above, before this lookup can run.
                Intrinsics.checkNotNull(adapter);
                Object item = adapter.items.get(index);

                // Entries of the first two categories take one span, everything else takes three.
                if (item instanceof FileEntry) {
                    // Only FileEntry items are checked for a category; any other item type falls
                    // through to a full row.
                    int ordinal = ((FileEntry) item).category.ordinal();
                    if (ordinal == 0 || ordinal == 1) {
                        return 1;
                    }
                }
                return 3;
            }
        });
        ((PageBinding) getBinding()).recyclerView.setLayoutManager(layoutManager);
        ((PageBinding) getBinding()).recyclerView.addItemDecoration(new FileGridDecoration(this));
        ((PageBinding) getBinding()).recyclerView.setAdapter(adapter);
        // Change animations are turned off so a row rebound for a selection toggle does not
        // cross-fade. The cast requires the default SimpleItemAnimator, and checkNotNull throws if
        // no animator is set.
        RecyclerView.ItemAnimator itemAnimator = ((PageBinding) getBinding()).recyclerView.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator, StringDecoder.decode(""));
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        // With all-files access already granted, the scan starts without a dialog or any request.
        if (StoragePermissionHelper.instance.hasAllFilesAccess(this)) {
            startSearch();
        } else {
            // The callback dismisses the dialog first, if one is shown. On a grant it starts the
            // scan; on a refusal it posts a runnable to the main looper.
            StoragePermissionHelper.instance.requestStoragePermission(this, (granted) -> {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                // The grant result arrives boxed and is unboxed here.
                if ((Boolean) granted) {
                    startSearch();
                } else {
                    new Handler(Looper.getMainLooper()).post(new g_2(LargeFilesPage.this, 17));
                }
                return Unit.INSTANCE;
            });
            // Build.VERSION_CODES.R is API 30; from there on, an explanatory dialog is shown
            // instead of the direct request used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                RepairDialog dialog = new RepairDialog(this);
                dialog.setTitle(2131886639);
                // The highlighted string is inserted into the message together with the app name,
                // and the builder then makes that part bold and colours it.
                String highlighted = getString(2131886176);
                String message = getString(2131886641, getString(com.tradplus.ads.core.R.string.app_name), highlighted);
                StyledText.Builder spannedBuilder = new StyledText.Builder(message, highlighted);
                spannedBuilder.bold();
                spannedBuilder.foregroundColor(ContextCompat.getColor(this, 2131099786));
                dialog.setMessage(spannedBuilder.spannable);

                dialog.startAnimation();
                // The positive action receives the page; the negative action receives the dialog
                // and the page.
                dialog.setPositiveButton(2131886178, new ObserveScanAction(this));
                dialog.setNegativeButton(2131886397, new DismissAndExitAction(dialog, this));
                dialog.show();
                // Stored so the permission callback and releaseResources can dismiss it.
                permissionDialog = dialog;
            }
            else {
                // Before API 30, all-files access is requested directly, with a ScanPathCallback
                // bound to the page.
                StoragePermissionHelper.instance.requestAllFilesAccess(this, new ScanPathCallback(this));
            }
        }
    }

    @Override
    public final void setupListeners() {
        ((PageBinding) getBinding()).header.icon.setOnClickListener(new LargeFilesClickListener(this, 0));
        ((PageBinding) getBinding()).header.title.setOnClickListener(new com.facebook.login.g_2(this, 5));
        if (adapter != null) {
            adapter.listener = new ItemAdapter.Listener() {
                @Override
                public void onItemAction(FileEntry entry, boolean z) {
                    long size;
                    if (entry != null) {
                        if (entry.selected) {
                            selectedFiles.add(entry);
                            size = entry.size;
                            selectedSize += size;
                        } else {
                            selectedFiles.remove(entry);
                            selectedSize -= entry.size;
                        }
                    }
                    // When z is true, the selectable flag and the header label are not recomputed.
                    if (!z) {
                        ItemAdapter adapter = LargeFilesPage.this.adapter;
                        if (adapter != null) {
                            // selectable is true exactly when the selected sum equals the scanned
                            // total; with a total of 300, it becomes true once 300 is selected.
                            // The result is then passed to this same listener's onModeChanged
                            // through the adapter.
                            adapter.selectable = selectedSize == ScanResults.INSTANCE.totalSize;
                            ItemAdapter.Listener listener = adapter.listener;
                            if (listener != null) {
                                listener.onModeChanged(adapter.selectable);
                            }
                        }
                    }
                }

                @Override
                public void onModeChanged(boolean z) {
                    // A true z clears the first id, so the title falls back to the other string.
                    Integer selectNoneText = 2131886712;
                    if (z) {
                        selectNoneText = null;
                    }
                    getBinding(LargeFilesPage.this).header.title.setText(getString(selectNoneText != null ? selectNoneText : 2131886313));
                    // The button is enabled only while something is selected. Its text is the
                    // plain delete string at zero, and otherwise a string formatted with the
                    // selected size.
                    getBinding(LargeFilesPage.this).button.setEnabled(selectedSize != 0L);
                    String deleteText = getString(2131886393);
                    String buttonText;
                    if (selectedSize == 0L) {
                        buttonText = deleteText;
                    } else {
                        buttonText = getString(2131886395, FileSizeFormatter.format(selectedSize));
                    }
                    getBinding(LargeFilesPage.this).button.setText(buttonText);
                }
            };
        }
        ((PageBinding) getBinding()).button.setOnClickListener(new LargeFilesClickListener(this, 1));
    }

    @Override public final String getTargetName() { return StringDecoder.decode(""); }
    public final String getLabelPrimary() { return StringDecoder.decode(""); }
    public final String getLabelSecondary() { return StringDecoder.decode(""); }

    @Override
    public final void releaseResources() {
        // Cancels the coroutine that runs the scan, if startSearch has run.
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        if (scanner != null) {
            // Sets the flag on the shared ScanResults singleton rather than on the scanner, and
            // does so only once start has returned and scanner is set.
            ScanResults.INSTANCE.cancelled = true;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    // Runs the large file scan in a coroutine and keeps the scan task once it has started.
    public final void startSearch() {
        @DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage$searchFiles$1", f = "LargeFilesPage.kt", l = 313, m = "invokeSuspend")
        final class SearchFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            int label;
            /**
             * Kept in fields so the listener and page survive a suspension and are restored on
             * resume.
             */
            FileScanListener listener;
            LargeFilesPage page;

            SearchFilesCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                // The scope argument is ignored; each copy starts with fresh fields and label 0.
                return new SearchFilesCoroutine(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((SearchFilesCoroutine)create((CoroutineScope)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object suspendResult) {
                CoroutineSingletons coroutineSingle = CoroutineSingletons.COROUTINE_SUSPENDED;
                FileScanListener listener;
                LargeFilesPage page;

                // Label 0 is the first run and creates the listener; label 1 is the resume after
                // start suspended. Any other label throws.
                switch(this.label) {
                    case 0:
                        ResultKt.throwOnFailure(suspendResult);
                        page = LargeFilesPage.this;
                        listener = new FileScanListener(page);
                        this.listener = listener;
                        this.page = page;
                        this.label = 1;
                        // When start suspends, the marker is returned and the coroutine later
                        // re-enters at label 1 with start's result.
                        if (listener.start(page, this) == coroutineSingle) {
                            return coroutineSingle;
                        }
                        break;
                    case 1:
                        page = this.page;
                        listener = this.listener;
                        // A failed start is rethrown here, so scanner is not assigned.
                        ResultKt.throwOnFailure(suspendResult);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(""));
                }

                // The scanner is stored only after start has completed.
                page.scanner = listener;
                return Unit.INSTANCE;
            }
        }
        // Launched on the IO dispatcher in a fresh scope not tied to the activity, so
        // releaseResources is what cancels it.
        searchJob = (Job) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchFilesCoroutine(null));
    }

    @Override
    public final void onBackPressed() {
        // During a scan, back navigation is blocked: an analytics event built from getTargetName
        // is logged and a toast is shown instead.
        if (isScanning) {
            Analytics.logEventWithMapCopy(Analytics.instance, getKeyA(), buildParams(getTargetName()));
            ToastHelper.INSTANCE.showResToast(2131886604, 80.0F);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static accessor used by the listeners, equivalent to casting getBinding.
     */
    public static final PageBinding getBinding(LargeFilesPage page) {
        return (PageBinding) page.getBinding();
    }

    // The listeners' names for the binding accessor, the delete dialog and an unused constant.
    public static final int unusedFlag = 0;
    public RepairDialog cleanDialog;

    /**
     * Performs the same cast as getBinding.
     */
    public static final PageBinding bindingOf(LargeFilesPage page) {
        return (PageBinding) page.getBinding();
    }

}
