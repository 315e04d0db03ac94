package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import util.ResourceStrings;
import app.core.types.Unit;
import continuations.Continuation2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import intrinsics.CoroutineSingletons;
import functions.Function1;
import coroutinecore.Timeouts;
import strings.StringDecoder;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1$tasks$1", f = "CompressPreviewActivity.kt", l = {136}, m = "invokeSuspend")
public final class LoadAdTaskCoroutine extends SuspendLambda implements Function1 {
    public int label;
    public final CompressPreviewActivity this$0;

    public LoadAdTaskCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation2<? super LoadAdTaskCoroutine> continuation) {
        super(1, (Continuation2) continuation);
        this.this$0 = compressPreviewActivity;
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
            long timeout = compressPreviewActivity.adTimeout;
            ShowInterstitialCoroutine showInterstitialCoroutine = new ShowInterstitialCoroutine(compressPreviewActivity, null);
            this.label = 1;
            result = Timeouts.withTimeout(timeout, showInterstitialCoroutine, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }

    @Override
    public final Continuation2<Unit> create(Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new LoadAdTaskCoroutine(this.this$0, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LoadAdTaskCoroutine) (Object) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
