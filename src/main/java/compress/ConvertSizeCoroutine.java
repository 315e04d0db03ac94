/*
 * Suspend body that measures the shared thumbnail image's size after re-encoding and shows that
 * size on the main thread. It reads the path from the ThumbnailHolder singleton, decodes the
 * bitmap and rotates it by the EXIF orientation. It stores the rotated bitmap back in the holder
 * and compresses it at quality 50 into a fresh in-memory stream, which the holder also keeps. The
 * stream's byte count then goes to UpdateSizeCoroutine through withContext on the main dispatcher.
 * label 0 does the work, and label 1 means the withContext call has finished.
 */
package compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import scanfiles.ScannedFile;
import app.media.list.ThumbnailHolder;
import androidx.exifinterface.media.ExifInterface;
import strings.StringDecoder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$getConvertSize$1", f = "CompressPreviewActivity.kt", l = {124}, m = "invokeSuspend")
public final class ConvertSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CompressPreviewActivity this$0;

    public ConvertSizeCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation<? super ConvertSizeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Any label other than 0 or 1 is a state this machine never sets, so it fails at once.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resumed after withContext, it rethrows if the UI update failed and otherwise
                // falls through to return Unit.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                ThumbnailHolder.Marker marker = ThumbnailHolder.marker;
                ThumbnailHolder holder = ThumbnailHolder.INSTANCE;
                Objects.requireNonNull(holder);
                // The stream is replaced on every run, before the item null check, so a holder
                // without an item ends with an empty stream and a size of 0.
                holder.stream = new ByteArrayOutputStream();
                ScannedFile item = holder.item;
                if (item != null) {
                    String path = item.path;
                    Bitmap bitmap;
                    Bitmap rotated;
                    // A missing file, or a bitmap that BitmapFactory cannot decode, leaves rotated
                    // null, so nothing is compressed and the size stays 0.
                    if (new File(path).exists() && (bitmap = BitmapFactory.decodeFile(path)) != null) {
                        ExifInterface exifReader = new ExifInterface(path);
                        Object orientation;
                        try {
                            // ExifInterface.getAttributeInt(tag, 1): the tag's value, 1 when absent or not a number
                            int value = exifReader.getAttributeInt(StringDecoder.decode(""), 1);
                            orientation = value;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If reading the tag throws, orientation becomes Unit, which matches
                            // none of the cases below and so gives a rotation of 0 degrees.
                            orientation = Unit.INSTANCE;
                        }
                        // EXIF orientation value to rotation in degrees
                        float degrees = Intrinsics.areEqual(orientation, Integer.valueOf(6)) ? 90.0F
                                : Intrinsics.areEqual(orientation, Integer.valueOf(3)) ? 180.0F
                                : Intrinsics.areEqual(orientation, Integer.valueOf(8)) ? 270.0F : 0.0F;
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degrees);
                        // For example, a 4000x3000 image with orientation 6 turns by 90 degrees
                        // into a 3000x4000 bitmap; filter true smooths the resampling.
                        rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    } else {
                        rotated = null;
                    }
                    // The holder takes the rotated bitmap even when it is null, which replaces any
                    // bitmap kept from an earlier run.
                    holder.bitmap = rotated;
                    if (rotated != null) {
                        String mimeType = item.mimeType;
                        // The format follows the item's MIME type, falling back to JPEG for any
                        // type that matches neither comparison; Android ignores the quality of 50
                        // for PNG.
                        rotated.compress(Intrinsics.areEqual(mimeType, StringDecoder.decode("")) ? Bitmap.CompressFormat.WEBP
                                : Intrinsics.areEqual(mimeType, StringDecoder.decode("")) ? Bitmap.CompressFormat.PNG
                                : Bitmap.CompressFormat.JPEG, 50, holder.stream);
                    }
                }
                ByteArrayOutputStream stream = holder.stream;
                // size() counts the bytes written to the stream, so the value shown is the
                // re-encoded size, not the file's size on disk.
                long size = stream != null ? stream.size() : 0L;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                UpdateSizeCoroutine updateSize = new UpdateSizeCoroutine(this.this$0, size, null);
                // label is set before the call, so that if withContext suspends, the resumed call
                // enters the label 1 branch.
                this.label = 1;
                if (BuildersKt.withContext(dispatcher, updateSize, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the caught Throwable unchanged without declaring it,
            // including checked exceptions such as an IOException from ExifInterface.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConvertSizeCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create returns a fresh instance whose label is 0, so every invocation starts the work
        // from the beginning.
        return ((ConvertSizeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
