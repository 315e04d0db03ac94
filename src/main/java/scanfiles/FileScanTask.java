/*
 * Finds files on a device and reports them through suspend callbacks, either by walking a
 * directory tree from a mount path or by querying the media store with a selection built for the
 * ScanType. scan picks the route and builds a ScanCollector over a shared list and byte total,
 * which it passes in as the per-file callback. Once the chosen route returns, scan calls the
 * completion callback with that total and list. scan, scanByFiles and startScan each keep their
 * locals in a local continuation class and resume at its label after any callback suspends. One
 * shared instance is exposed through InstanceHolder.
 */
package scanfiles;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.ResultKt;


/**
 * 파일 스캐너
 */
public final class FileScanTask {

    public static final Companion Companion = new Companion();

    /**
     * Read from InstanceHolder, whose static initializer builds the single scanner when that
     * holder class is first loaded.
     */
    public static final FileScanTask instance = InstanceHolder.INSTANCE;


    public static final class InstanceHolder {
        /**
         * Shared scanner instance.
         */
        public static final FileScanTask INSTANCE;

        static {
            INSTANCE = new FileScanTask();
        }
    }

    public static final class Companion {}

    /**
     * Returns COROUTINE_SUSPENDED when the chosen route suspends, otherwise Unit after
     * completeCallback has run. onPath sees every visited path, while found files reach the caller
     * only through the list handed to completeCallback.
     */
    public final Object scan(Context applicationContext, ScanType scanType, String mountPath,
                             Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onPath,
                             Function2<? super Long, ? super List<ScannedFile>, Unit> completeCallback,
                             Continuation<? super Unit> cont) {

        /**
         * Continuation holding the state of scan between suspensions.
         */
        @DebugMetadata(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask", f = "FileScanTask.kt", l = 38, m = "scan")
        final class ScanContinuation extends ContinuationImpl {
            /**
             * Saved across a suspension and read back in case 1, so the completion callback can
             * still run after the route resumes.
             */
            public Function2 completeCallback;
            public ArrayList files;
            public Ref.LongRef total;
            public Object result;
            /**
             * Step to resume at; invokeSuspend sets the high bit to mark that this call is a
             * resume rather than a fresh start.
             */
            public int label;

            public ScanContinuation(Continuation cont) {
                super(cont);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= 0x80000000;
                // Re-enters scan with null arguments; on a resume only the fields saved in this
                // object are read, never the parameters.
                return FileScanTask.this.scan(null, null, null, null, null, this);
            }
        }

        // A continuation of this class with the high bit set is being resumed, so the bit is
        // cleared and its saved label is used. Any other continuation, including one of this class
        // passed in by an outer call, is wrapped in a fresh one starting at label 0.
        ScanContinuation $continuation;
        if (cont instanceof ScanContinuation) {
            $continuation = (ScanContinuation) cont;
            if (($continuation.label & 0x80000000) != 0) {
                $continuation.label -= 0x80000000;
            } else {
                $continuation = new ScanContinuation(cont);
            }
        } else {
            $continuation = new ScanContinuation(cont);
        }

        Object $result = $continuation.result;
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList<ScannedFile> files;
        Ref.LongRef total;
        Function2 callback;
        switch ($continuation.label) {
            case 0: {
                // Rethrows if the result slot carries a failure.
                ResultKt.throwOnFailure($result);
                files = new ArrayList<>();
                total = new Ref.LongRef();

                // The collector appends each file to files and adds its size to total; both
                // objects are read again at the end to build the completion report.
                ScanCollector fileCallback = new ScanCollector(files, total, null);

                callback = completeCallback;
                $continuation.completeCallback = completeCallback;
                $continuation.files = files;
                $continuation.total = total;
                // The label is set before starting a route, so if the route suspends, the resumed
                // call lands in case 1 and goes straight to the completion callback.
                $continuation.label = 1;

                Object startResult;
                if (ScanType.FILES == scanType) {
                    boolean disk;
                    // A null or blank mount path counts as missing and stops the FILES scan with
                    // an exception before any file is touched.
                    if (mountPath != null) {
                        disk = StringsKt.isBlank(mountPath);
                    } else {
                        disk = true;
                    }

                    if (disk) {
                        // rethrow lets this checked Exception escape a method that declares none.
                        throw rethrow(new Exception(StringDecoder.decode("")));
                    }


                    // 파일으로 스캔시작
                    startResult = scanByFiles(applicationContext, mountPath, onPath, fileCallback, $continuation);
                    // A route that finishes without suspending yields Unit, so control falls
                    // through to the completion callback below.
                    if (startResult != object) {
                        startResult = Unit.INSTANCE;
                    }
                } else {

                    // Every media-store scan type queries the files table of the volume named by
                    // the decoded string.
                    Uri baseUri = MediaStore.Files.getContentUri(StringDecoder.decode(""));

                    // startScan reads four columns by name from each row, so those columns must be
                    // present in the cursor.
                    String [] projection = {
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")};

                    String[] selectionArgs;
                    // The number of selection arguments depends on the scan type: ordinals 0, 1, 3
                    // and 5 give one, 2 gives six, 4 gives two, and any other ordinal gives none.
                    switch (scanType.ordinal()) {
                        case 0: {

                            selectionArgs = new String[]{StringDecoder.decode("")};

                            break;
                        }
                        case 1: {

                            selectionArgs = new String[]{StringDecoder.decode("")};

                            break;
                        }
                        case 2: {

                            selectionArgs = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

                            break;
                        }
                        case 3: {

                            selectionArgs = new String[]{StringDecoder.decode("")};

                            break;
                        }
                        case 4: {

                            selectionArgs = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};

                            break;
                        }
                        case 5: {

                            selectionArgs = new String[]{StringDecoder.decode("")};

                            break;
                        }
                        default: {
                            selectionArgs = null;
                            break;
                        }
                    }

                    StringBuilder sb = new StringBuilder();

                    int typeOrdinal = scanType.ordinal();
                    // Ordinals 4 and 5 use one clause text and every other type uses the other;
                    // the same clause is repeated once per argument.
                    String clause = typeOrdinal != 4 && typeOrdinal != 5
                            ? StringDecoder.decode("")
                            : StringDecoder.decode("");

                    // Builds one clause per argument with a separator between them and none after
                    // the last. With two arguments the selection reads clause, separator, clause;
                    // with no arguments it stays empty and the query gets null arguments.
                    if (selectionArgs != null) {
                        int index = 0;

                        for (String str : selectionArgs)  {
                            helpers.TextAppender.append(sb, clause, "");

                            if (index < selectionArgs.length - 1) {
                                sb.append(StringDecoder.decode(""));
                            }
                            index++;
                        }
                    }

                    String args = sb.toString();

                    // startScan runs with the joined selection and the argument array, whose
                    // length matches the number of clauses appended above.
                    startResult = startScan(applicationContext, baseUri, projection, args, selectionArgs, onPath, fileCallback, $continuation);
                    if (startResult != object) {
                        startResult = Unit.INSTANCE;
                    }
                }

                // Passes the suspension marker up, so the caller resumes this method later through
                // ScanContinuation.
                if (startResult == object) {
                    return startResult;
                }
                break;
            }
            // Reached after a route that had suspended has finished; the list and total are taken
            // from the continuation because the locals did not survive.
            case 1: {
                total = $continuation.total;
                files = $continuation.files;
                callback = $continuation.completeCallback;
                ResultKt.throwOnFailure($result);
                break;
            }
            default:
                // Any other label cannot arise from the two steps above.
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        // The total is the sum of every collected file's size, for example 100 plus 250 gives 350.
        callback.invoke(new Long(total.element), files);
        return Unit.INSTANCE;
    }



    /**
     * Kotlin Default Argument를 위해 디폴트 아규먼트에 해당하는 부분을 오버라이딩
     * @see #scan
     */
    public static Object scanDefault(FileScanTask $this, Context $context, ScanType $type, Function2 onPath, Function2 onComplete, Continuation cont, int mask) {
        // Bit 8 stands for a missing onPath and bit 16 for a missing onComplete; each missing
        // callback is replaced by a no-op that returns at once. mountPath is always passed as
        // null.
        if ((mask & 8) != 0) {
            onPath = new NoOpPathCallback(null);
        }
        if ((mask & 16) != 0) {
            onComplete = NoOpProgressCallback.INSTANCE;
        }
        return $this.scan($context, $type, null, onPath, onComplete, cont);
    }

    /**
     * 파일 스캔
     *
     * @param onPath File Path 리스너
     * @param onFile File 리스너
     */
    public final Object scanByFiles(final Context context,
                                    final String filePath,
                                    Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onPath,
                                    Function2<? super ScannedFile, ? super Continuation<? super Unit>, ? extends Object> onFile,
                                    Continuation<? super Unit> cont) {


        /**
         * Continuation holding the state of scanByFiles between suspensions.
         */
        @DebugMetadata(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask", f = "FileScanTask.kt", l = {123, 125, 127, 137}, m = "scanByFiles")
        final class ScanByFilesContinuation extends ContinuationImpl {
            // node holds the root folder while resuming label 1 and the child array afterwards;
            // file is the child whose path callback is pending at label 2.
            public FileScanTask task;
            public Context context;
            public Function2 onPath;
            public Function2 onFile;
            public Object node;
            public File file;
            public int index;
            public int count;
            public Object result;

            public int label;

            public ScanByFilesContinuation(Continuation cont) {
                super(cont);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= 0x80000000;
                return FileScanTask.this.scanByFiles(null, null, null, null, this);
            }
        }


        ScanByFilesContinuation $continuation;
        // Same resume test as in scan. The recursive call below passes this method's own
        // continuation with the high bit clear, so the nested call wraps it in a new continuation
        // instead of reusing it.
        if (cont instanceof ScanByFilesContinuation) {
            $continuation = (ScanByFilesContinuation) cont;
            if (($continuation.label & 0x80000000) != 0) {
                $continuation.label -= 0x80000000;
            } else {
                $continuation = new ScanByFilesContinuation(cont);
            }
        } else {
            $continuation = new ScanByFilesContinuation(cont);
        }

        Object $result = $continuation.result;
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;

        FileScanTask task;
        Context scanContext;
        Function2 pathCallback;
        Function2 fileCallback;
        File[] files;
        File subFile;
        int index;
        int count;
        // Labels: 1 after the root's path callback, 2 after a child's path callback, 3 after a
        // nested directory scan, and 4 after onFile.
        switch ($continuation.label) {
            case 0: {
                ResultKt.throwOnFailure($result);

                File rootFolder = new File(filePath);
                String path = rootFolder.getAbsolutePath();
                task = this;
                scanContext = context;
                pathCallback = onPath;
                fileCallback = onFile;
                $continuation.task = this;
                $continuation.context = context;
                $continuation.onPath = onPath;
                $continuation.onFile = onFile;
                $continuation.node = rootFolder;
                $continuation.label = 1;
                // The root path is reported before the folder is listed, so onPath sees a
                // directory ahead of its contents.
                if (pathCallback.invoke(path, $continuation) == object) {
                    return object;
                }
                // listFiles returns null when the path is not a readable directory; that ends this
                // level quietly with nothing reported.
                files = rootFolder.listFiles();
                if (files == null) {
                    return Unit.INSTANCE;
                }
                count = files.length;
                index = 0;
                subFile = null;
                break;
            }

            case 1: {
                File rootFolder = (File) $continuation.node;
                fileCallback = $continuation.onFile;
                pathCallback = $continuation.onPath;
                scanContext = $continuation.context;
                task = $continuation.task;
                ResultKt.throwOnFailure($result);

                files = rootFolder.listFiles();
                if (files == null) {
                    return Unit.INSTANCE;
                }
                count = files.length;
                index = 0;
                subFile = null;
                break;
            }
            // The child stays in subFile so the loop skips its path callback and goes straight to
            // the directory or file check.
            case 2: {
                count = $continuation.count;
                index = $continuation.index;
                subFile = $continuation.file;
                files = (File[]) $continuation.node;
                fileCallback = $continuation.onFile;
                pathCallback = $continuation.onPath;
                scanContext = $continuation.context;
                task = $continuation.task;
                ResultKt.throwOnFailure($result);
                break;
            }
            case 3:
            // The nested scan or the file callback for this index has completed, so the loop
            // continues with the next child.
            case 4: {
                count = $continuation.count;
                int lastIndex = $continuation.index;
                files = (File[]) $continuation.node;
                fileCallback = $continuation.onFile;
                pathCallback = $continuation.onPath;
                scanContext = $continuation.context;
                task = $continuation.task;
                ResultKt.throwOnFailure($result);
                index = lastIndex + 1;
                subFile = null;
                break;
            }
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        while (true) {
            // A null subFile means the path callback for files[index] has not been sent yet; index
            // reaching count ends this level.
            if (subFile == null) {
                if (index >= count) {
                    return Unit.INSTANCE;
                }
                subFile = files[index];
                String path = subFile.getAbsolutePath();
                $continuation.task = task;
                $continuation.context = scanContext;
                $continuation.onPath = pathCallback;
                $continuation.onFile = fileCallback;
                $continuation.node = files;
                $continuation.file = subFile;
                $continuation.index = index;
                $continuation.count = count;
                $continuation.label = 2;
                if (pathCallback.invoke(path, $continuation) == object) {
                    return object;
                }
            }

            // A directory is scanned recursively with its own path callback, so each nested path
            // is reported once by the nested call.
            if (subFile.isDirectory()) {
                String path = subFile.getPath();
                $continuation.task = task;
                $continuation.context = scanContext;
                $continuation.onPath = pathCallback;
                $continuation.onFile = fileCallback;
                $continuation.node = files;
                $continuation.file = null;
                $continuation.index = index;
                $continuation.count = count;
                $continuation.label = 3;
                // If the nested call suspends, this frame resumes at label 3 and goes on from
                // index plus one.
                if (task.scanByFiles(scanContext, path, pathCallback, fileCallback, $continuation) == object) {
                    return object;
                }
            } else if (StringsKt.endsWith(subFile.getAbsolutePath(), StringDecoder.decode(""), false)) {
                // This route has no MIME type, so it stores an empty string; the size comes from
                // length() and the time from lastModified() in milliseconds.
                ScannedFile scannedFile = new ScannedFile(subFile.getName(), subFile.getPath(), "", subFile.length(), subFile.lastModified());
                $continuation.task = task;
                $continuation.context = scanContext;
                $continuation.onPath = pathCallback;
                $continuation.onFile = fileCallback;
                $continuation.node = files;
                $continuation.file = null;
                $continuation.index = index;
                $continuation.count = count;
                $continuation.label = 4;
                if (fileCallback.invoke(scannedFile, $continuation) == object) {
                    return object;
                }
            }

            // Clearing subFile makes the next pass report the path of the next child.
            index++;
            subFile = null;
        }
    }

    /**
     * 유저 파일 스캔 ( 음원, 사진, 다큐먼트 등등 )
     *
     * @param uri Uri : 미디어 저장소의 폴더
     * @param projection Array<String> : 가져올 파일 정보
     * @param selection String : where로 걸러낼 정보, 앞부분만 string 에 지정해주고 뒷부분 값은 selectionArgs에 넣어 보내준다.
     *      예) "MediaStore.Images.Media.WIDTH > ? "
     * @param selectionArgs Array<String> : 동적 SQL 매개변수
     *      예) {String.valueOf(500)}
     * @param onPath File Path 리스너
     * @param onFile File 리스너
     */
    public final Object startScan(
            final Context context,
            final Uri uri,
            final String[] projection,
            final String selection,
            final String[] selectionArgs,
            Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onPath,
            Function2<? super ScannedFile, ? super Continuation<? super Unit>, ? extends Object> onFile,
            Continuation<? super Unit> cont) {

        /**
         * Continuation holding the state of startScan between suspensions.
         */
        @DebugMetadata(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask", f = "FileScanTask.kt", l = {81, 85}, m = "startScan")
        final class StartScanContinuation  extends ContinuationImpl {
            public FileScanTask task;
            public Function2 onPath;
            public Function2 onFile;
            public Cursor cursor;
            // openedCursor and iteratedCursor are set from the same query result as cursor, and
            // all three are saved so any of them can be restored after a resume.
            public Cursor openedCursor;
            public Cursor iteratedCursor;
            // path and file hold the current row while its path callback is pending, so the file
            // step can still run after a resume at label 1.
            public String path;
            public ScannedFile file;

            public Object result;
            public int label;
            public StartScanContinuation(Continuation cont) {
                super(cont);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                this.label |= 0x80000000;
                return FileScanTask.this.startScan(null, null, null,
                        null, null, null,
                        null, this);
            }
        }

        StartScanContinuation $continuation;
        if (cont instanceof StartScanContinuation) {
            $continuation = (StartScanContinuation) cont;
            if (($continuation.label & 0x80000000) != 0) {
                $continuation.label -= 0x80000000;
            } else {
                $continuation = new StartScanContinuation(cont);
            }
        } else {
            $continuation = new StartScanContinuation(cont);
        }

        Object $result = $continuation.result;
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 starts a query, 1 resumes after onPath for the saved row, and 2 resumes after onFile
        // and moves to the next row.
        int label = $continuation.label;

        FileScanTask task;
        Function2 pathCallback;
        Function2 fileCallback;
        Cursor cursor;
        Cursor openedCursor;
        Cursor iteratedCursor;
        String fileLocation = null;
        ScannedFile file = null;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                task = this;
                pathCallback = onPath;
                fileCallback = onFile;
                cursor = null;
                openedCursor = null;
                iteratedCursor = null;
                break;
            }
            case 1: {
                file = $continuation.file;
                fileLocation = $continuation.path;
                iteratedCursor = $continuation.iteratedCursor;
                openedCursor = $continuation.openedCursor;
                cursor = $continuation.cursor;
                fileCallback = $continuation.onFile;
                pathCallback = $continuation.onPath;
                task = $continuation.task;
                break;
            }
            case 2: {
                iteratedCursor = $continuation.iteratedCursor;
                openedCursor = $continuation.openedCursor;
                cursor = $continuation.cursor;
                fileCallback = $continuation.onFile;
                pathCallback = $continuation.onPath;
                task = $continuation.task;
                break;
            }
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        // cursor to close if scanning fails
        Cursor cursorToClose = cursor;
        try {
            // The query goes through the application context; a null cursor means there is nothing
            // to read, so the scan ends without calling either callback.
            if (label == 0) {
                cursor = context.getApplicationContext().getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor == null) {
                    return Unit.INSTANCE;
                }
                openedCursor = cursor;
                iteratedCursor = cursor;
            } else {
                ResultKt.throwOnFailure($result);
                // After onPath suspended, the file step for the saved row still has to run,
                // skipping directories exactly as the loop does.
                if (label == 1 && !new File(fileLocation).isDirectory()) {
                    $continuation.task = task;
                    $continuation.onPath = pathCallback;
                    $continuation.onFile = fileCallback;
                    $continuation.cursor = cursor;
                    $continuation.openedCursor = openedCursor;
                    $continuation.iteratedCursor = iteratedCursor;
                    $continuation.path = null;
                    $continuation.file = null;
                    $continuation.label = 2;
                    if (fileCallback.invoke(file, $continuation) == object) {
                        return object;
                    }
                }
            }

            while (true) {
                // Tracks the cursor to close in case a later step throws.
                cursorToClose = cursor;
                if (!iteratedCursor.moveToNext()) {
                    break;
                }
                // The path column must exist; getColumnIndexOrThrow raises an error otherwise, and
                // the catch below ends the scan.
                fileLocation = iteratedCursor.getString(iteratedCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                // Takes the text after the last separator, searched from the end. If there is no
                // separator, lastIndexOf gives -1, plus 1 gives 0, and the whole path becomes the
                // name.
                final String fileName = fileLocation.substring(StringsKt.lastIndexOf(fileLocation, StringDecoder.decode(""), fileLocation.length() - 1, false) + 1);
                final String type = iteratedCursor.getString(iteratedCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                final long size = iteratedCursor.getLong(iteratedCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                // The stored value is multiplied by 1000, for example 1700 becomes 1700000,
                // placing it on the millisecond scale that File.lastModified uses in the other
                // route.
                final long dateModified = 1000 * iteratedCursor.getLong(iteratedCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                file = new ScannedFile(fileName, fileLocation, type, size, dateModified);
                $continuation.task = task;
                $continuation.onPath = pathCallback;
                $continuation.onFile = fileCallback;
                $continuation.cursor = cursor;
                $continuation.openedCursor = openedCursor;
                $continuation.iteratedCursor = iteratedCursor;
                $continuation.path = fileLocation;
                $continuation.file = file;
                $continuation.label = 1;
                // Every row is reported by path first; the state is saved beforehand so a
                // suspension here resumes at label 1 with this row intact.
                if (pathCallback.invoke(fileLocation, $continuation) == object) {
                    return object;
                }
                // Rows whose path is a directory on disk are reported to onPath only and never
                // reach onFile.
                if (!new File(fileLocation).isDirectory()) {
                    $continuation.task = task;
                    $continuation.onPath = pathCallback;
                    $continuation.onFile = fileCallback;
                    $continuation.cursor = cursor;
                    $continuation.openedCursor = openedCursor;
                    $continuation.iteratedCursor = iteratedCursor;
                    $continuation.path = null;
                    $continuation.file = null;
                    $continuation.label = 2;
                    if (fileCallback.invoke(file, $continuation) == object) {
                        return object;
                    }
                }
            }
        } catch (Throwable t) {
            try {
                t.printStackTrace();
            } finally {
                if (cursorToClose != null) {
                    cursorToClose.close();
                }
            }
            // a cancelled scan ends without handing on what it found so far
            if (t instanceof CancellationException) {
                throw rethrow(t);
            }
            return Unit.INSTANCE;
        }

        // Normal end once moveToNext has no further rows.
        cursor.close();
        return Unit.INSTANCE;
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
