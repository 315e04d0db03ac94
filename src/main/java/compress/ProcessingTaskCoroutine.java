/*
 * Task body that suspends on the activity's static saveImage and returns that result unchanged. It
 * is the second of the two tasks that StartCompressCoroutine hands to its runner. Control goes
 * from invoke to create to invokeSuspend, whatever order the methods are declared in.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1$tasks$2", f = "CompressPreviewActivity.kt", l = {139}, m = "invokeSuspend")
public final class ProcessingTaskCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final CompressPreviewActivity this$0;

    public ProcessingTaskCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation<? super ProcessingTaskCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessingTaskCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // invoke always starts a fresh instance, so calling this lambda again never picks up an
        // old state.
        return ((ProcessingTaskCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label besides 0 and 1 is a state this machine never sets.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after saveImage suspended, result holds its outcome here, or its failure is
            // rethrown.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CompressPreviewActivity compressPreviewActivity = this.this$0;
            // label is set before the call because saveImage may suspend and resume this same
            // object later.
            this.label = 1;
            result = CompressPreviewActivity.saveImage(compressPreviewActivity, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }
}
