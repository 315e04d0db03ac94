/*
 * Shows one image before or after compression and saves the compressed result. setupViews reads
 * the launching intent. A ScannedFile is put into the shared ThumbnailHolder and a background job
 * is started for it, while a CompressItem is only displayed. saveImage later takes the item and
 * byte stream from that same holder, writes them under the public Pictures folder, registers the
 * file with the media scanner and inserts a record through the database DAO. returnResult sends a
 * record back to the caller and closes the screen, and releaseResources cancels the jobs and frees
 * the held bitmap.
 */
package com.eltenex.rainkings.ui.functions.core.compress;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sydalia.GlobalAdManager;
import analytics.events.Analytics;
import app.ui.binding.BaseBindingActivity;
import app.binding.CompressLayoutBinding;
import app.binding.DetailPanelBinding;
import app.binding.ThumbBinding;
import app.media.list.MediaScanListener;
import app.media.list.ThumbnailHolder;
import app.remoteconfig.RemoteConfigManager;
import model.CompressItem;
import data.ImageDao;
import format.FileSizeFormatter;
import compress.CompressPreviewCoroutine;
import compress.ConvertSizeCoroutine;
import app.remoteconfig.RemoteConfig;
import scanfiles.ScannedFile;
import cleaner.DeviceStats;
import strings.StringDecoder;
import app.ui.ToastHelper;

import com.bumptech.glide.Glide;
import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.functions.core.compress.database.CompressImageDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CompressPreviewActivity extends BaseBindingActivity {
    /**
     * Intent extra key used both to receive the ScannedFile or CompressItem in setupViews and to
     * return the saved CompressItem in returnResult.
     */
    public static final String EXTRA_KEY = StringDecoder.decode("");
    /**
     * Remote timeout, converted from seconds to milliseconds once when the activity is built.
     */
    public final long timeoutMillis;
    public final ContextScope dispatcher;
    public JobSupport pendingJob;
    /**
     * Jobs cancelled in releaseResources; setupViews sets loadJob only for a ScannedFile extra, so
     * either job may stay null.
     */
    public JobSupport loadJob;

    public CompressPreviewActivity() {
        TimeUnit unit = TimeUnit.SECONDS;
        // Fails fast if the shared config holder has not been set up.
        Objects.requireNonNull(RemoteConfigManager.defaults);
        RemoteConfigManager config = RemoteConfigManager.defaults;
        long timeout;
        // Fall back to the bundled default when the remote value is not available
        if (config.isFetched()) {
            timeout = config.getTimeout();
        } else {
            timeout = RemoteConfig.DEFAULT.cacheSeconds;
        }
        // Converts seconds to milliseconds; for example, a timeout of 30 becomes 30000.
        timeoutMillis = unit.toMillis(timeout);
        dispatcher = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /**
     * Suspending save that runs as a state machine over its frame. Label 0 is the first run, and
     * label 1 is the return after imageDao.insert suspended. It returns COROUTINE_SUSPENDED while
     * the insert is pending, otherwise the CompressItem it built.
     */
    public static final Object saveImage(CompressPreviewActivity activity, Continuation continuation) {
        Objects.requireNonNull(activity);
        CompressPreviewCoroutine frame;
        // Reuse the frame when this call resumes a suspended one
        resume: {
            if (continuation instanceof CompressPreviewCoroutine) {
                frame = (CompressPreviewCoroutine) continuation;
                int label = frame.label;
                // A set sign bit marks a frame passed back in to resume, and clearing it recovers
                // the real label, so 0x80000001 becomes 1. Otherwise a fresh frame wraps the
                // caller's continuation.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CompressPreviewCoroutine(activity, continuation);
        }
        Object result = frame.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            // Only labels 0 and 1 exist; any other label is an illegal state.
            if (label != 1) {
                String message = StringDecoder.decode("");
                throw new IllegalStateException(message);
            }
            // On resume after the insert, the item saved in the frame before suspending becomes
            // the return value.
            outcome = frame.savedItem;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ThumbnailHolder holder = ThumbnailHolder.INSTANCE;
            ScannedFile item = holder.item;
            CompressItem compressItem = null;
            // With no scanned item held, nothing is written and compressItem stays null.
            if (item != null) {
                File picturesDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
                File iconFile = new File(picturesDir, holder.label);
                // The folder named by holder.label under Pictures is created, with its parents, on
                // the first save.
                if (!iconFile.exists()) {
                    iconFile.mkdirs();
                }
                File file = new File(iconFile, item.name);
                ByteArrayOutputStream stream = holder.stream;
                // With no compressed bytes the file is not written, so its length reads as
                // whatever is already on disk, or 0 if the file is absent.
                if (stream != null) {
                    byte[] data = stream.toByteArray();
                    FilesKt.writeBytes(file, data);
                }
                String path = file.getPath();
                long length = file.length();
                long size = item.size;
                long time = System.currentTimeMillis();
                // Records the new path and length beside the original size and the save time.
                compressItem = new CompressItem(path, length, size, time, true);
                // Makes the new file visible to other apps through the media store.
                MediaScannerConnection.scanFile(ElteNexApp.holder.getApplication(), new String[] { file.getAbsolutePath() }, null,
                        MediaScanListener.instance);
            }
            Objects.requireNonNull(CompressImageDatabase.Companion);
            ImageDao imageDao = CompressImageDatabase.instance.getValue().getImageDao();
            // The item is stored in the frame and the label is advanced before the call, so a
            // resume lands in the label 1 branch with the item at hand.
            frame.savedItem = compressItem;
            frame.label = 1;
            // If the insert finished without suspending, the item is returned directly; otherwise
            // COROUTINE_SUSPENDED is passed up.
            if (imageDao.insert(compressItem, frame) != outcome) {
                outcome = compressItem;
            }
        }
        return outcome;
    }

    public static final DetailPanelBinding bindingOf(CompressPreviewActivity activity) {
        return (DetailPanelBinding) activity.getBinding();
    }

    public final void returnResult(CompressItem compressItem) {
        DeviceStats.instance.incrementUseCount();
        Intent intent = new Intent().putExtra(EXTRA_KEY, compressItem);
        String key = StringDecoder.decode("");
        intent = intent.putExtra(key, toString());
        // -1 is Activity.RESULT_OK. The second extra carries this activity's toString(), the same
        // key releaseResources passes to the ad manager.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final ViewBinding createBinding() {
        // Looks up each required child in a fixed order. i always holds the id being checked, so
        // the first missing view is the one named in the thrown exception.
        View inflate = getLayoutInflater().inflate(R.layout.activity_compress_preview, null, false);
        int i = R.id.action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (actionButton != null) {
            i = R.id.icon_view;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (iconView != null) {
                i = R.id.include_layout;
                View headerView = ViewBindings.findChildViewById(inflate, i);
                if (headerView != null) {
                    CompressLayoutBinding compressLayoutBinding = CompressLayoutBinding.bind(headerView);
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                    if (progressBar != null) {
                        i = R.id.title_text;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                        if (titleText != null) {
                            i = R.id.subtitle_text;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                            if (subtitleText != null) {
                                i = R.id.value_text;
                                AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (valueText != null) {
                                    i = R.id.empty_view;
                                    View toolbarView = ViewBindings.findChildViewById(inflate, i);
                                    if (toolbarView != null) {
                                        ThumbBinding thumbBinding = ThumbBinding.bind(toolbarView);
                                        return new DetailPanelBinding((ConstraintLayout) inflate, actionButton, iconView, compressLayoutBinding, progressBar, titleText, subtitleText, valueText, thumbBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i is that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public final void setupViews() {
        // Styles the top bar and wires its back icon before branching on the intent extra.
        ThumbBinding emptyStateBinding = ((DetailPanelBinding) getBinding()).emptyStateBinding;
        emptyStateBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        TextView label = emptyStateBinding.label;
        label.setText(getString(R.string.title_compress_preview));
        label.setTextColor(ContextCompat.getColor(this, R.color.common_text_white));
        AppCompatImageView appCompatImageView = emptyStateBinding.leftIcon;
        appCompatImageView.setImageResource(R.drawable.ic_ballback);
        // 0 is View.VISIBLE.
        appCompatImageView.setVisibility(0);
        appCompatImageView.setOnClickListener(new g_2(this, 15));
        Serializable extra = getIntent().getSerializableExtra(EXTRA_KEY);
        // A ScannedFile means a preview before compression. It is stored in ThumbnailHolder for
        // saveImage, its original size is shown, and the progress bar stays visible while
        // ConvertSizeCoroutine runs.
        if (extra instanceof ScannedFile) {
            ScannedFile scannedFile = (ScannedFile) extra;
            ThumbnailHolder.INSTANCE.item = scannedFile;
            Glide.with(((DetailPanelBinding) getBinding()).iconView).load(scannedFile.path).into(((DetailPanelBinding) getBinding()).iconView);
            ((DetailPanelBinding) getBinding()).valueText.setText(getString(R.string.format_size_result));
            ((DetailPanelBinding) getBinding()).titleText.setText(FileSizeFormatter.format(scannedFile.size));
            ((DetailPanelBinding) getBinding()).subtitleText.setTextColor(ContextCompat.getColor(this, R.color.common_text_green));
            ((DetailPanelBinding) getBinding()).actionButton.setOnClickListener(new d0_2(this, 14));
            ((DetailPanelBinding) getBinding()).progressBar.setVisibility(0);
            // Launched in a new I/O scope rather than in dispatcher, so cancelling loadJob in
            // releaseResources is what stops it.
            loadJob = (JobSupport) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConvertSizeCoroutine(this, null));
            return;
        }
        // A CompressItem means an already saved result. The subtitle shows the original size in
        // gray, the title shows the compressed length, and the action button is hidden with 4
        // (View.INVISIBLE). Any other extra leaves the content unfilled.
        if (extra instanceof CompressItem) {
            CompressItem compressItem = (CompressItem) extra;
            Glide.with(((DetailPanelBinding) getBinding()).iconView).load(compressItem.path).into(((DetailPanelBinding) getBinding()).iconView);
            ((DetailPanelBinding) getBinding()).valueText.setText(getString(R.string.label_after_compress));
            ((DetailPanelBinding) getBinding()).subtitleText.setText(FileSizeFormatter.format(compressItem.size));
            ((DetailPanelBinding) getBinding()).subtitleText.setTextColor(ContextCompat.getColor(this, R.color.gray));
            ((DetailPanelBinding) getBinding()).titleText.setText(FileSizeFormatter.format(compressItem.length));
            ((DetailPanelBinding) getBinding()).actionButton.setVisibility(4);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final boolean shouldLogVisit() {
        return false;
    }

    @Override
    public final void onBackPressed() {
        CompressLayoutBinding node = ((DetailPanelBinding) getBinding()).headerBinding;
        // 8 is View.GONE. Back works only while the header panel is hidden; otherwise it is
        // blocked with an analytics event and a toast.
        if (8 == node.root.getVisibility()) {
            super.onBackPressed();
            return;
        }
        Analytics.logEventWithMapCopy(Analytics.instance, getBackBlockedEvent(), buildParams(getTargetName()));
        ToastHelper.INSTANCE.showResToast(R.string.please_state_time, 80.0F);
    }

    @Override
    public final void releaseResources() {
        // Cancels both jobs if they were started, so their background work stops with the screen.
        Job pending = pendingJob;
        if (pending != null) {
            pending.cancel(null);
        }
        Job load = loadJob;
        if (load != null) {
            load.cancel(null);
        }
        ThumbnailHolder holder = ThumbnailHolder.INSTANCE;
        Bitmap bitmap = holder.bitmap;
        // Recycles the shared bitmap once; the isRecycled check skips one that was already freed.
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap current = holder.bitmap;
            if (current != null) {
                current.recycle();
            }
        }
        GlobalAdManager.instance.release(toString());
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }
}
