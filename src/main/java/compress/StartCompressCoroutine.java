/*
 * Coroutine that starts the compress flow. It builds two launch configurations, the ad step in
 * LoadAdTaskCoroutine and the image save in ProcessingTaskCoroutine, and passes them to a
 * ConcurrentRunner. It then suspends in run until the runner is done, passing
 * StartCompressResultLambda as the handler for the result map. It returns Unit once resumed, and
 * label records whether run has already been entered.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import parallel.ConcurrentRunner;
import coroutines.LaunchConfig;
import kotlinx.coroutines.CoroutineStart;
import strings.StringDecoder;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import androidx.lifecycle.LifecycleOwnerKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1", f = "CompressPreviewActivity.kt", l = {141}, m = "invokeSuspend")
public final class StartCompressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CompressPreviewActivity this$0;

    public StartCompressCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation<? super StartCompressCoroutine> continuation) {
        super(2, (Continuation) continuation);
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
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // the ad task and the compression run side by side
            List tasks = ArraysKt.asList(new LaunchConfig[]{new LaunchConfig<>(null, new LoadAdTaskCoroutine(this.this$0, null), CoroutineStart.UNDISPATCHED, 1),
                    new LaunchConfig<>(StringDecoder.decode(""), new ProcessingTaskCoroutine(this.this$0, null), null, 4)});
            // The runner gets the activity's lifecycleScope rather than the scope this coroutine
            // was invoked with.
            ConcurrentRunner concurrentTasks = new ConcurrentRunner(LifecycleOwnerKt.getLifecycleScope(this.this$0), tasks);
            StartCompressResultLambda onResult = new StartCompressResultLambda(this.this$0);
            // label becomes 1 before run, so a suspended run resumes into the branch that only
            // checks for failure.
            this.label = 1;
            if (concurrentTasks.run(onResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartCompressCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StartCompressCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
