package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import util.ResourceStrings;
import app.core.types.Unit;
import continuations.Continuation2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import intrinsics.CoroutineSingletons;
import functions.Function1;
import strings.StringDecoder;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1$tasks$2", f = "CompressPreviewActivity.kt", l = {139}, m = "invokeSuspend")
public final class ProcessingTaskCoroutine extends SuspendLambda implements Function1 {
    public int label;
    public final CompressPreviewActivity this$0;

    public ProcessingTaskCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation2<? super ProcessingTaskCoroutine> continuation) {
        super(1, (Continuation2) continuation);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ProcessingTaskCoroutine(this.this$0, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ProcessingTaskCoroutine) (Object) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResourceStrings.throwOnFailure(result);
        } else {
            ResourceStrings.throwOnFailure(result);
            CompressPreviewActivity compressPreviewActivity = this.this$0;
            this.label = 1;
            result = CompressPreviewActivity.saveImage(compressPreviewActivity, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }
}
