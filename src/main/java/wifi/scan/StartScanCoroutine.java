package wifi.scan;

import bg.d_2;
import ch.k_2;
import dh.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o4.a_2;
import strings.StringDecoder;
import zg.g1_2;
import zg.j0_2;
import zg.j1_2;

@DebugMetadata (c =
"com.eltenex.rainkings.ui.functions.core.wifi.task.WiFiScanTask$start$1",
                f = "WiFiScanTask.kt",
                l = { 22, 24 },
                m = "invokeSuspend")
public final class StartScanCoroutine extends SuspendLambda implements Function2 {
    
    public final WiFiScanTask task;
    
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
                d_2.T(o);
                this.label = 1;
                if (a_2.g(8000L, this)
                        == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                d_2.T(o);
                break;
            case 2:
                d_2.T(o);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.a(""));
        }
        
        final g1_2 scanJob = task.scanJob;
        if (scanJob != null) {
            scanJob.m(null);
        }
        
        final c_2 defaultDispatcher = j0_2.a;
        
        final j1_2 mainDispatcher = k_2.a;
        final DeliverResultsCoroutine dseDeliverResults =
                new DeliverResultsCoroutine(this.task, null);
        
        this.label = 2;
        if (a_2.J(mainDispatcher, dseDeliverResults, this)
                == coroutineSingletons) {
            return coroutineSingletons;
        }
        
        return Unit.INSTANCE;
    }
}
