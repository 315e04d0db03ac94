/*
 * Continuation object for CompressPage's suspending loadDatabaseItems: it holds the resume label
 * and the last result, and re-enters that method when resumed.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPage", f = "CompressPage.kt", l = {142}, m = "getCompressPhotos")
public final class CompressPhotosContinuation extends ContinuationImpl {
    public int label;
    public final CompressPage page;
    public Object result;

    public CompressPhotosContinuation(CompressPage page, Continuation<? super CompressPhotosContinuation> continuation) {
        super((Continuation) continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the Kotlin continuation convention uses to mark the
        // next entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CompressPage.loadDatabaseItems(this.page, this);
    }
}
