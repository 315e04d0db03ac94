package compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import util.ResourceStrings;
import dispatch.IoDispatcher;
import app.core.types.Unit;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import contexts.CoroutineUtils;
import functions.SuspendFunction2;
import scanfiles.ScannedFile;
import app.media.list.ThumbnailHolder;
import exif.ExifReader;
import checks.Preconditions;
import strings.StringDecoder;
import scheduling.DefaultDispatcher;
import coroutinecore.CoroutineDispatcher;
import coroutinecore.CoroutineScope;
import coroutinecore.Dispatchers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$getConvertSize$1", f = "CompressPreviewActivity.kt", l = {124}, m = "invokeSuspend")
public final class ConvertSizeCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final CompressPreviewActivity this$0;

    public ConvertSizeCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation2<? super ConvertSizeCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResourceStrings.throwOnFailure(result);
            } else {
                ResourceStrings.throwOnFailure(result);
                ThumbnailHolder.Companion marker = ThumbnailHolder.marker;
                ThumbnailHolder holder = ThumbnailHolder.instance;
                Objects.requireNonNull(holder);
                holder.stream = new ByteArrayOutputStream();
                ScannedFile item = holder.item;
                if (item != null) {
                    String path = item.path;
                    Bitmap bitmap;
                    Bitmap rotated;
                    if (new File(path).exists() && (bitmap = BitmapFactory.decodeFile(path)) != null) {
                        ExifReader exifReader = new ExifReader(path);
                        Object orientation;
                        try {
                            ExifReader.Attribute attribute = exifReader.getAttribute(StringDecoder.decode(""));
                            int value;
                            if (attribute != null) {
                                try {
                                    value = attribute.getIntValue(exifReader.byteOrder);
                                } catch (NumberFormatException e) {
                                    value = 1;
                                }
                            } else {
                                value = 1;
                            }
                            orientation = value;
                        } catch (Exception e) {
                            e.printStackTrace();
                            orientation = Unit.INSTANCE;
                        }
                        // EXIF orientation value to rotation in degrees
                        float degrees = Preconditions.equal(orientation, Integer.valueOf(6)) ? 90.0F
                                : Preconditions.equal(orientation, Integer.valueOf(3)) ? 180.0F
                                : Preconditions.equal(orientation, Integer.valueOf(8)) ? 270.0F : 0.0F;
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degrees);
                        rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    } else {
                        rotated = null;
                    }
                    holder.bitmap = rotated;
                    if (rotated != null) {
                        String mimeType = item.mimeType;
                        rotated.compress(Preconditions.equal(mimeType, StringDecoder.decode("")) ? Bitmap.CompressFormat.WEBP
                                : Preconditions.equal(mimeType, StringDecoder.decode("")) ? Bitmap.CompressFormat.PNG
                                : Bitmap.CompressFormat.JPEG, 50, holder.stream);
                    }
                }
                ByteArrayOutputStream stream = holder.stream;
                long size = stream != null ? stream.size() : 0L;
                DefaultDispatcher defaultDispatcher = Dispatchers.Default;
                CoroutineDispatcher dispatcher = IoDispatcher.INSTANCE;
                UpdateSizeCoroutine updateSize = new UpdateSizeCoroutine(this.this$0, size, null);
                this.label = 1;
                if (CoroutineUtils.withContext(dispatcher, updateSize, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ConvertSizeCoroutine(this.this$0, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConvertSizeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
