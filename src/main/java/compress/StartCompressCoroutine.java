package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import coroutines.ConcurrentTasks;
import coroutines.LaunchConfig;
import coroutines.TaskKind;
import util.ResourceStrings;
import app.core.types.Unit;
import continuations.Continuation2;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import intrinsics.CoroutineSingletons;
import functions.SuspendFunction2;
import coroutinecore.CoroutineScope;
import strings.StringDecoder;

import java.util.List;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1", f = "CompressPreviewActivity.kt", l = {141}, m = "invokeSuspend")
public final class StartCompressCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final CompressPreviewActivity this$0;

    public StartCompressCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation2<? super StartCompressCoroutine> continuation) {
        super(2, (Continuation2) continuation);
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
            // the ad task and the compression run side by side
            List tasks = com.facebook.internal.e_2.B(new LaunchConfig[]{new LaunchConfig<>(null, new LoadAdTaskCoroutine(this.this$0, null), TaskKind.LEADING, 1),
                    new LaunchConfig<>(StringDecoder.decode(""), new ProcessingTaskCoroutine(this.this$0, null), null, 4)});
            ConcurrentTasks concurrentTasks = new ConcurrentTasks(ResourceStrings.getScope(this.this$0), tasks);
            StartCompressResultLambda onResult = new StartCompressResultLambda(this.this$0);
            this.label = 1;
            if (concurrentTasks.run(onResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new StartCompressCoroutine(this.this$0, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StartCompressCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
