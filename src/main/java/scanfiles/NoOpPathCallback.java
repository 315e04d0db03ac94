/*
 * Path callback that ignores the path and completes at once without suspending; scanDefault uses
 * it when the caller supplies no onPath. invoke builds a fresh instance on the given continuation,
 * runs invokeSuspend, which only rethrows a failure result, and returns Unit.
 */
package scanfiles;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask$scan$2", f = "FileScanTask.kt", l = {}, m = "invokeSuspend")
public final class NoOpPathCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpPathCallback(Continuation<? super NoOpPathCallback> cont) {
        super(2, (Continuation) cont);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new NoOpPathCallback((Continuation) cont);
    }

    @Override
    public final Object invoke(Object path, Object cont) {
        // Returning Unit rather than COROUTINE_SUSPENDED lets the scan loops go straight on to the
        // next step.
        NoOpPathCallback callback = new NoOpPathCallback((Continuation) cont);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }
}
