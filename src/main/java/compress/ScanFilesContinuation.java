/*
 * Continuation object for CompressPage's suspending collectMediaItems: it stores the resume
 * result, flags label and calls collectMediaItems again with itself.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPage", f = "CompressPage.kt", l = {290}, m = "scanFiles")
public final class ScanFilesContinuation extends ContinuationImpl {
    // Slot for an ArrayList that outlives a single entry into collectMediaItems.
    public ArrayList files;
    public int label;
    public final CompressPage page;
    public Object result;

    public ScanFilesContinuation(CompressPage page, Continuation<? super ScanFilesContinuation> continuation) {
        super((Continuation) continuation);
        this.page = page;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompressPage.collectMediaItems(this.page, this);
    }
}
