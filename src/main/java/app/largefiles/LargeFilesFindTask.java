/*
 * Scans the device media store for files, keeps those of at least 5 MiB (or every file when a
 * setting allows), groups and totals them in the shared ScanResults, and hands a flat list of
 * headers and entries to a subclass. start is a suspend function written as a state machine. It
 * runs onScanStarted on the main dispatcher, queries and collects on the caller's dispatcher, and
 * then runs onFilesFound on the main dispatcher through Publish. Subclasses supply only the two
 * callbacks. Setting ScanResults.cancelled during the query loop stops collection early, and
 * whatever was gathered is still sorted and published.
 */
package app.largefiles;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.category.FileCategory;
import app.files.CategoryStats;
import app.files.FileEntry;
import app.settings.AppSettings;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

public abstract class LargeFilesFindTask {
    
    // Resumable state machine: label 1 resumes after the start callback ran on the main
    // dispatcher, label 2 after the results were published there.
    public final Object start(Context context, Continuation<? super Unit> completion) {
        @DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.largefiles.task.LargeFilesFindTask", f = "LargeFilesFindTask.kt", l = {13,
                15}, m = "start")
        final class StartContinuation extends ContinuationImpl {
            public LargeFilesFindTask task;
            public Context context;
            public Object result;
            public int label;
            
            public StartContinuation(Continuation completion) {
                super(completion);
            }
            
            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this as a resumption, so start recognises the
                // continuation as its own instead of wrapping it again; start strips the bit
                // before it checks the label.
                label |= 0x80000000;
                // context is passed as null on resume; start reads it back from the saved context
                // field instead.
                return LargeFilesFindTask.this.start(null, this);
            }
        }
        StartContinuation continuation;
        resolve: {
            // A fresh call arrives with its caller's continuation, which is not a
            // StartContinuation or lacks the flag, so a new one is made with label 0.
            if ((Object) completion instanceof StartContinuation) {
                continuation = (StartContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the top bit: for example, 0x80000001
                    // minus 0x80000000 leaves label 1.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new StartContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Context scanContext;
        LargeFilesFindTask task;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any label other than 0, 1 or 2 means the continuation was resumed in a state
                    // this machine never sets.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Label 2: the results were already published, so the only work left is to surface
                // a failure from the main-dispatcher block.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            scanContext = continuation.context;
            task = continuation.task;
            // Label 1: the locals saved before the first suspension are restored, and the scan
            // proceeds below.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            @DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.largefiles.task.LargeFilesFindTask$start$2", f = "LargeFilesFindTask.kt", l = {}, m = "invokeSuspend")
            final class StartedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
                public StartedCallback(Continuation<? super StartedCallback> completion) {
                    super(2, (Continuation) completion);
                }
                
                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new StartedCallback((Continuation) completion);
                }
                
                @Override
                public final Object invoke(Object scope, Object completion) {
                    StartedCallback callback = (StartedCallback) (Object) create((CoroutineScope) scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    callback.invokeSuspend(unit);
                    return unit;
                }
                
                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    LargeFilesFindTask.this.onScanStarted();
                    return Unit.INSTANCE;
                }
            }
            StartedCallback callback = new StartedCallback(null);
            // task and context are saved before withContext so they can be restored if it suspends
            // and start is re-entered with label 1.
            continuation.task = this;
            scanContext = context;
            continuation.context = context;
            continuation.label = 1;
            // If withContext finishes without suspending, execution falls through with the locals
            // still in hand and skips the label-1 restore path.
            if (BuildersKt.withContext(mainDispatcher, callback, continuation) == suspended) {
                return suspended;
            }
            task = this;
        }
        // ScanResults is one process-wide instance, so the previous scan's lists, totals, expanded
        // and selected sizes, and the cancel flag are cleared first; without this, entries from an
        // earlier scan would be counted again.
        ScanResults results = ScanResults.INSTANCE;
        results.cancelled = false;
        results.totalSize = 0L;
        for (Map.Entry<FileCategory, List<FileEntry>> entry : results.filesByCategory.entrySet()) {
            entry.getValue().clear();
        }
        for (CategoryStats stats : results.categoryStats.values()) {
            stats.totalSize = 0L;
            stats.expanded = false;
            stats.selectedSize = 0L;
        }
        FileCollector collector = new FileCollector(results);
        Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(""));
        String[] projection = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")};
        String[] selectionArgs = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")};
        // One placeholder clause per selection argument, joined by a separator
        StringBuilder selection = new StringBuilder();
        // The loop bound must stay equal to selectionArgs.length (9), or placeholders and
        // arguments stop lining up. With i < 8, separators land only between clauses: 9 clauses
        // and 8 separators, none trailing.
        for (int i = 0; i < 9; i++) {
            selection.append(StringDecoder.decode(""));
            selection.append(StringDecoder.decode(""));
            if (i < 8) {
                selection.append(StringDecoder.decode(""));
            }
        }
        Cursor cursor = null;
        try {
            // No sort order is requested; ordering is applied afterwards per category.
            cursor = scanContext.getContentResolver().query(contentUri, projection, selection.toString(), selectionArgs, null);
            if (cursor != null) {
                // The cancel flag is checked after each moveToNext, so setting results.cancelled
                // stops the loop before the next row is processed.
                while (cursor.moveToNext() && !results.cancelled) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                    // The name is the text after the last separator. lastIndexOf searches
                    // backwards from the last index; when the separator is absent it returns -1,
                    // so +1 gives 0 and the whole path becomes the name. A null path throws here
                    // and, through the catch below, ends the loop.
                    String name = path.substring(StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false) + 1);
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                    // The column value is multiplied by 1000 before it reaches FileEntry, so 1,500
                    // becomes 1,500,000.
                    long modified = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))) * 1000;
                    // A missing setting is treated as false, so by default only large files are
                    // kept; a stored value that is not a Boolean would fail the cast below.
                    Object includeSmallFiles = AppSettings.INSTANCE.get(StringDecoder.decode(""));
                    if (includeSmallFiles == null) {
                        includeSmallFiles = Boolean.FALSE;
                    }
                    // Files under 5 MiB are skipped unless the setting allows them
                    if ((Boolean) includeSmallFiles || size >= 5242880L) {
                        // The bound 5242880 is 5 × 1024 × 1024 bytes and is inclusive, so a file
                        // of exactly 5 MiB is collected.
                        collector.a(name, path, mimeType, size, modified);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a missing column from getColumnIndexOrThrow, ends the loop
            // but not the task: rows already collected stay and are still sorted and published.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including when query threw before cursor was
            // assigned.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Each list is sorted on its own with the same comparator, so the order of these four
        // calls does not change the result; sortBySize skips a null list.
        results.sortBySize(results.filesByCategory.get(FileCategory.SECOND_MIME_GROUP));
        results.sortBySize(results.filesByCategory.get(FileCategory.THIRD_MIME_GROUP));
        results.sortBySize(results.filesByCategory.get(FileCategory.FIRST_MIME_GROUP));
        results.sortBySize(results.filesByCategory.get(FileCategory.OTHER));
        List<Object> items = new ArrayList<>();
        Map.Entry<FileCategory, List<FileEntry>> firstFilled = null;
        // Iteration follows the LinkedHashMap insertion order from ScanResults, so the first
        // filled category is the first of FIRST_MIME_GROUP, SECOND_MIME_GROUP, THIRD_MIME_GROUP
        // and OTHER that has files.
        for (Map.Entry<FileCategory, List<FileEntry>> candidate : results.filesByCategory.entrySet()) {
            List<FileEntry> files = candidate.getValue();
            if (files != null && !files.isEmpty()) {
                firstFilled = candidate;
                break;
            }
        }
        // Every category header is listed; only the first non-empty one is expanded with its files
        if (firstFilled != null) {
            // When every category is empty, firstFilled stays null and onFilesFound gets an empty
            // list with no headers. For example, with files only in OTHER, items holds three
            // headers, then the OTHER header followed by its sorted entries.
            for (Map.Entry<FileCategory, CategoryStats> statsEntry : results.categoryStats.entrySet()) {
                items.add(statsEntry.getValue());
                if (firstFilled.getKey() == statsEntry.getKey()) {
                    statsEntry.getValue().expanded = true;
                    items.addAll(firstFilled.getValue());
                }
            }
        }
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Its own completion is null; withContext supplies one when it starts the block.
        Publish publish = new Publish(task, items, null);
        // The saved locals are dropped before the second suspension because the label-2 path only
        // checks for failure and returns.
        continuation.task = null;
        continuation.context = null;
        continuation.label = 2;
        // Returning COROUTINE_SUSPENDED hands control back to the caller; on resume, invokeSuspend
        // re-enters start at label 2.
        if (BuildersKt.withContext(mainDispatcher, publish, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Receives the flat header-and-entry list on the main dispatcher via Publish; the list may be
     * empty.
     */
    public abstract void onFilesFound(List<? extends Object> items);
    
    /**
     * Called on the main dispatcher before ScanResults is reset and the query runs.
     */
    public abstract void onScanStarted();
}
