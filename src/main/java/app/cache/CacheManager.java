/*
 * Each static helper runs one of three storage scans as a Kotlin suspend state machine. It builds
 * a fresh CacheState. It then either stores a fixed fraction of maxCacheSize in timestamp or
 * starts a FileScanTask scan. That scan's callback writes into the state and appends files to
 * items. The helper returns the state, or COROUTINE_SUSPENDED when the scan suspends. On resume
 * the same helper is re-entered with its frame at label 1 and returns the state kept in that
 * frame.
 */
package app.cache;

import android.content.Context;
import android.os.Environment;

import strings.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import scanfiles.FileScanTask;
import scanfiles.ScanType;
import scanfiles.ScannedFile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Base for the storage scanners. Each static helper runs one scan as a
// suspend function and returns its CacheState.
public abstract class CacheManager {
    // Scans a fixed folder under external storage. With forceCache set, no scan
    // runs and only an estimate derived from maxCacheSize is stored.
    public static final Object preloadHighPriority(CacheManager manager, Context context, long maxCacheSize, boolean forceCache, Continuation continuation) {
        ScanCacheContinuation frame;
        // The caller's continuation is reused only when it is this frame type with the sign bit of
        // resumeLabel set, which marks a resume. Otherwise a new frame wraps the caller's
        // continuation.
        if (!(continuation instanceof ScanCacheContinuation)
                || (((ScanCacheContinuation) continuation).resumeLabel & Integer.MIN_VALUE) == 0) {
            frame = new ScanCacheContinuation(manager, continuation);
        } else {
            frame = (ScanCacheContinuation) continuation;
            // Clearing the sign bit leaves the plain label for the switch below.
            frame.resumeLabel -= Integer.MIN_VALUE;
        }
        // Holds the value or failure the frame was resumed with; throwOnFailure rethrows a failure
        // before any work.
        Object result = frame.rawResult;
        CacheState state;
        Object staging = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.resumeLabel) {
            case 0:
                ResultKt.throwOnFailure(result);
                state = new CacheState();
                if (forceCache) {
                    // With maxCacheSize 1000 this stores 750 and scans nothing, so cachedItems
                    // stays the empty list.
                    state.timestamp = (long) (maxCacheSize * 0.75);
                } else {
                    FileScanTask task = FileScanTask.instance;
                    // Both path segments come from StringDecoder.
                    File rootDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(""));
                    String rootPath = new File(rootDir, StringDecoder.decode("")).getAbsolutePath();
                    PathFilterRef acceptAll = new PathFilterRef(manager);
                    ResultUpdater saver = new ResultUpdater(state, manager);
                    // The state is saved in the frame and the label set to 1 before the scan
                    // starts. A suspended scan then resumes into case 1 and returns this same
                    // state.
                    frame.result = state;
                    frame.resumeLabel = 1;
                    // A suspended scan passes the marker up to the caller. Otherwise the scan
                    // finished at once and the saver has already filled the state.
                    if (task.scan(context, ScanType.FILES, rootPath, acceptAll, saver, frame) == staging)
                        return staging;
                }
                return state;
            case 1:
                // The scan completed after suspending. The saved state is returned unless the
                // resume carried a failure.
                Object saved = frame.result;
                ResultKt.throwOnFailure(result);
                return saved;
            // Any other label means the frame was resumed in an invalid state.
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    // Like preloadHighPriority, but runs a MEDIUM scan with the scanner's defaults.
    public static final Object preloadMediumPriority(CacheManager manager, Context context, long maxCacheSize, boolean forceCache, Continuation continuation) {
        ScanLogContinuation frame;
        if (!(continuation instanceof ScanLogContinuation)
                || (((ScanLogContinuation) continuation).resumeLabel & Integer.MIN_VALUE) == 0) {
            frame = new ScanLogContinuation(manager, continuation);
        } else {
            frame = (ScanLogContinuation) continuation;
            frame.resumeLabel -= Integer.MIN_VALUE;
        }
        Object result = frame.rawResult;
        CacheState state;
        Object staging = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.resumeLabel) {
            case 0:
                ResultKt.throwOnFailure(result);
                state = new CacheState();
                if (forceCache) {
                    // With maxCacheSize 1000 this stores 150.
                    state.timestamp = (long) (maxCacheSize * 0.15);
                } else {
                    FileScanTask task = FileScanTask.instance;
                    // Unlike the high-priority scan, no root path is given; the filter and saver
                    // objects are built from this manager and state.
                    PathFilterRef2 exts = new PathFilterRef2(manager);
                    ResultUpdater2 saver = new ResultUpdater2(state, manager);
                    frame.result = state;
                    frame.resumeLabel = 1;
                    if (FileScanTask.scanDefault(task, context, ScanType.LOGS, exts, saver, frame, 4) == staging)
                        return staging;
                }
                return state;
            case 1:
                Object saved = frame.result;
                ResultKt.throwOnFailure(result);
                return saved;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    // Like preloadHighPriority, but runs a LOW scan with the scanner's defaults.
    public static final Object preloadLowPriority(CacheManager manager, Context context, long maxCacheSize, boolean forceCache, Continuation continuation) {
        ScanTempContinuation frame;
        if (!(continuation instanceof ScanTempContinuation)
                || (((ScanTempContinuation) continuation).resumeLabel & Integer.MIN_VALUE) == 0) {
            frame = new ScanTempContinuation(manager, continuation);
        } else {
            frame = (ScanTempContinuation) continuation;
            frame.resumeLabel -= Integer.MIN_VALUE;
        }
        Object result = frame.rawResult;
        CacheState state;
        Object staging = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.resumeLabel) {
            case 0:
                ResultKt.throwOnFailure(result);
                state = new CacheState();
                if (forceCache) {
                    // With maxCacheSize 1000 this stores 100.
                    state.timestamp = (long) (maxCacheSize * 0.1);
                } else {
                    FileScanTask task = FileScanTask.instance;
                    // Lets the scan call this manager's requestAd for each ad unit string.
                    FetchLambda fetcher = new FetchLambda(manager);
                    ResultSaver saver = new ResultSaver(state, manager);
                    frame.result = state;
                    frame.resumeLabel = 1;
                    if (FileScanTask.scanDefault(task, context, ScanType.TEMP_FILES, fetcher, saver, frame, 4) == staging)
                        return staging;
                }
                return state;
            case 1:
                Object saved = frame.result;
                ResultKt.throwOnFailure(result);
                return saved;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public abstract void saveItems(long value, List<ScannedFile> items);
    public abstract void refreshItems(long value, List<ScannedFile> items);
    public abstract void scheduleItems(long value, List<ScannedFile> items);
    public abstract void deleteItems(List<ScannedFile> items);
    public abstract void clearAll();
    public abstract Object requestAd(String adUnit, Continuation<? super Unit> continuation);

    // Synthetic accessors the scan jobs and continuations call.
    public static final Object access$preloadHighPriority(CacheManager manager, Context context, long maxCacheSize, boolean forceCache, Continuation continuation) {
        return preloadHighPriority(manager, context, maxCacheSize, forceCache, continuation);
    }

    public static final Object access$preloadMediumPriority(CacheManager manager, Context context, long maxCacheSize, boolean forceCache, Continuation continuation) {
        return preloadMediumPriority(manager, context, maxCacheSize, forceCache, continuation);
    }

    public static final Object access$preloadLowPriority(CacheManager manager, Context context, long maxCacheSize, boolean forceCache, Continuation continuation) {
        return preloadLowPriority(manager, context, maxCacheSize, forceCache, continuation);
    }

    // Scanned files collected by the scans.
    public final ArrayList items = new ArrayList<>();
}
