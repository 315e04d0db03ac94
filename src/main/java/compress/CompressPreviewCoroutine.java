/*
 * Continuation object for CompressPreviewActivity's suspending saveImage: resuming it stores the
 * result, flags label and calls saveImage again with this same object.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import model.CompressItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity", f = "CompressPreviewActivity.kt", l = {236}, m = "compress")
public final class CompressPreviewCoroutine extends ContinuationImpl {
    public final CompressPreviewActivity activity;
    public int label;
    // Slot for a CompressItem that must survive across the suspension point.
    public CompressItem savedItem;
    public Object result;

    public CompressPreviewCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation<? super CompressPreviewCoroutine> continuation) {
        super((Continuation) continuation);
        this.activity = compressPreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered function that this is a resume, so it can read label
        // and result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return CompressPreviewActivity.saveImage(this.activity, this);
    }
}
