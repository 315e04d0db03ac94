/*
 * Ends a Wi-Fi scan on a timer, as a state machine driven by label. State 0 waits 8000 ms with
 * delay, then cancels the task's scan job and switches to the main dispatcher to run
 * DeliverResultsCoroutine. State 1 resumes after the delay and continues to the same
 * cancel-and-deliver step. State 2 resumes after the switch and finishes. label is set before each
 * suspending call, because the runtime calls invokeSuspend again with the outcome when the
 * coroutine resumes.
 */
package wifi.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;

@DebugMetadata (c =
"com.eltenex.rainkings.ui.functions.core.wifi.task.WiFiScanTask$start$1",
                f = "WiFiScanTask.kt",
                l = { 22, 24 },
                m = "invokeSuspend")
public final class StartScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final WiFiScanTask task;
    
    // Suspension state: 0 is a new run, 1 means the delay is done and 2 means delivery is done.
    public int label;
    
    public StartScanCoroutine(final WiFiScanTask wiFiScanTask,
                              final Continuation<? super StartScanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = wiFiScanTask;
    }
    
    
    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartScanCoroutine(this.task, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        return ((StartScanCoroutine) (Object) this.create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                this.label = 1;
                // If delay suspends, the method returns now and is re-entered later at case 1.
                if (DelayKt.delay(8000L, this)
                        == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Resuming after the delay falls through to cancelling and delivering.
                ResultKt.throwOnFailure(o);
                break;
            case 2:
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            // Reached only if the coroutine is resumed in a state it never sets.
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        
        final Job scanJob = task.scanJob;
        if (scanJob != null) {
            // A null cause makes the job use a default CancellationException. Once the scope is
            // inactive, CollectHostAction stops adding hosts.
            scanJob.cancel((CancellationException) null);
        }
        
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        
        // The main dispatcher is read straight from MainDispatcherLoader, so onResults runs on the
        // main thread.
        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        final DeliverResultsCoroutine dseDeliverResults =
                new DeliverResultsCoroutine(this.task, null);
        
        // Set before withContext, so that resuming after delivery lands in case 2 and returns
        // Unit.
        this.label = 2;
        if (BuildersKt.withContext(mainDispatcher, dseDeliverResults, this)
                == coroutineSingletons) {
            return coroutineSingletons;
        }
        
        return Unit.INSTANCE;
    }
}
