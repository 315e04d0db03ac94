package largefiles.listeners;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import continuation.Continuation2;

import coroutineinternal.DebugMetadata;
import coroutineinternal.SuspendLambda;

import coroutines.CoroutineScope;

import decoder.StringDecoder;

import files.FileEntry;

import functions.Function2;

import app.largefiles.ScanResults;

import app.core.types.Unit;

import utils.ResourceStrings;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage$startCleanTask$1", f = "LargeFilesPage.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedFilesTask extends SuspendLambda implements Function2 {

    public final LargeFilesPage page;

    public DeleteSelectedFilesTask(LargeFilesPage activity, Continuation2<? super DeleteSelectedFilesTask> continuation) {
        super(2, (Continuation2) continuation);
        this.page = activity;
    }

    @Override
    public Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new DeleteSelectedFilesTask(this.page, (Continuation2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeleteSelectedFilesTask) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResourceStrings.throwOnFailure(obj);
        for (FileEntry fileEntry : (ArrayList<FileEntry>) this.page.selectedFiles) {
            ScanResults.Companion companion = ScanResults.COMPANION;
            Objects.requireNonNull(ScanResults.INSTANCE);
            if (fileEntry != null) {
                String selection = StringDecoder.decode("");
                String[] selectionArgs = {fileEntry.path};
                ContentResolver contentResolver = this.page.getContentResolver();
                Uri contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(""));
                // Remove the file from disk only once the media store entry was deleted
                if (contentResolver.delete(contentUri, selection, selectionArgs) >= 1) {
                    new File(fileEntry.path).delete();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
