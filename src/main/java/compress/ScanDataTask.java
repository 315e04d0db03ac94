/*
 * Suspendable task for the scan runner that loads the page's database items through
 * CompressPage.loadDatabaseItems and returns that value unchanged.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;


/**
 * Single-argument suspend lambda: its one parameter is the completion continuation, so create
 * takes only that.
 */
@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPage$startScan$1$tasks$3", f = "CompressPage.kt", l = {115}, m = "invokeSuspend")
public final class ScanDataTask extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final CompressPage page;

    public ScanDataTask(CompressPage compressPage, Continuation<? super ScanDataTask> continuation) {
        super(1, (Continuation) continuation);
        this.page = compressPage;
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance per invoke keeps each run's label separate from the template instance
        // built with a null continuation.
        return ((ScanDataTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanDataTask(this.page, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            CompressPage compressPage = this.page;
            // label becomes 1 before the call so that a resume after suspension enters the branch
            // that rethrows a failure or passes the result on.
            this.label = 1;
            result = CompressPage.loadDatabaseItems(compressPage, this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
