/*
 * Hands the collected hosts to the task's onResults callback. StartScanCoroutine runs it on the
 * main dispatcher through withContext, after it has cancelled the scan job. It has no suspension
 * points, so invokeSuspend runs once from start to end.
 */
package wifi.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/* compiled from: WiFiScanTask.kt */
@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.wifi.task.WiFiScanTask$start$1$1", f = "WiFiScanTask.kt", l = {}, m = "invokeSuspend")
public final class DeliverResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final WiFiScanTask task;
    
    public DeliverResultsCoroutine(WiFiScanTask wiFiScanTask,
                                   Continuation<? super DeliverResultsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = wiFiScanTask;
    }
    
    
    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        // Each start builds a fresh instance bound to the new continuation, which keeps the
        // coroutine state separate per run.
        return (Continuation<Unit>) (Continuation) new DeliverResultsCoroutine(this.task, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        // invoke is the entry point the coroutine builder calls. It creates a bound instance and
        // runs its body straight away with Unit.
        return ((DeliverResultsCoroutine) (Object)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the runtime passes in before the callback runs.
        ResultKt.throwOnFailure(result);
        final WiFiScanTask scanTask = task;
        // The callback receives the live synchronized list itself, not a snapshot.
        scanTask.onResults(scanTask.results);
        return Unit.INSTANCE;
    }
}
