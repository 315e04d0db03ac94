/*
 * Starts the compress scan from the page. It builds three LaunchConfig entries: one wraps the ad
 * step with its timeout, and two wrap file loading and database loading. It hands them to a
 * ConcurrentRunner bound to the page's lifecycle scope, and StartScanCallback receives the
 * runner's results. The coroutine suspends once, on the runner, and finishes with Unit after it
 * resumes.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import java.util.List;

import strings.StringDecoder;


import coroutines.LaunchConfig;
import parallel.ConcurrentRunner;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import androidx.lifecycle.LifecycleOwnerKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPage$startScan$1", f = "CompressPage.kt", l = {117}, m = "invokeSuspend")
public final class CompressStartScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CompressPage page;

    public CompressStartScanCoroutine(CompressPage compressPage, Continuation<? super CompressStartScanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.page = compressPage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // Only the first entry, the ad step, has a null name and requests
            // CoroutineStart.UNDISPATCHED; the two loaders get decoded names and no start mode.
            List tasks = ArraysKt.asList(new LaunchConfig[]{new LaunchConfig<>(null, new ScanTaskWithDelay(this.page, null), CoroutineStart.UNDISPATCHED, 1),
                    new LaunchConfig<>(StringDecoder.decode(""), new ScanFilesTask(this.page, null), null, 4),
                    new LaunchConfig<>(StringDecoder.decode(""), new ScanDataTask(this.page, null), null, 4)});
            CompressPage compressPage = this.page;
            // LifecycleOwnerKt.getLifecycleScope ties the runner's scope to the page's lifecycle,
            // and that scope is cancelled when the lifecycle is destroyed.
            ConcurrentRunner taskRunner = new ConcurrentRunner(LifecycleOwnerKt.getLifecycleScope(compressPage), tasks);
            StartScanCallback startScanCallback = new StartScanCallback(this.page);
            // The label changes before run is called so that, if run suspends, the resume skips
            // straight to the result check.
            this.label = 1;
            if (taskRunner.run(startScanCallback, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompressStartScanCoroutine(this.page, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressStartScanCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
