/*
 * A Kotlin coroutine body that deletes each selected large file. For every entry, it first removes
 * the matching MediaStore row and then deletes the file on disk. create builds a fresh copy bound
 * to the same page, and invoke runs that copy immediately with Unit.
 */
package largefiles.listeners;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import strings.StringDecoder;

import app.files.FileEntry;

import app.largefiles.ScanResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage$startCleanTask$1", f = "LargeFilesPage.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LargeFilesPage page;

    public DeleteSelectedFilesTask(LargeFilesPage activity, Continuation<? super DeleteSelectedFilesTask> continuation) {
        super(2, (Continuation) continuation);
        this.page = activity;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls this once per launch. It returns a new instance, so each
        // run starts with its own state.
        return (Continuation<Unit>) (Continuation) new DeleteSelectedFilesTask(this.page, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used. The body depends only on the held
        // page.
        return ((DeleteSelectedFilesTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows the exception if this coroutine is resumed with a failure result, before any
        // file is touched.
        ResultKt.throwOnFailure(obj);
        // Reads the page's selection list directly, so entries added or removed during the loop
        // affect this run.
        for (FileEntry fileEntry : (ArrayList<FileEntry>) this.page.selectedFiles) {
            ScanResults.Companion companion = ScanResults.COMPANION;
            Objects.requireNonNull(ScanResults.INSTANCE);
            // Null entries are skipped without error. Each remaining path is matched through the
            // decoded selection with the path as its single argument.
            if (fileEntry != null) {
                String selection = StringDecoder.decode("");
                String[] selectionArgs = {fileEntry.path};
                ContentResolver contentResolver = this.page.getContentResolver();
                Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(""));
                // Remove the file from disk only once the media store entry was deleted
                if (contentResolver.delete(contentUri, selection, selectionArgs) >= 1) {
                    // The boolean result of File.delete is not checked. A file that cannot be
                    // removed stays on disk, while its media row is already gone.
                    new File(fileEntry.path).delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
