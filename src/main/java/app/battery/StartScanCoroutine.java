/*
 * Top-level coroutine of the battery result scan. When started in a CoroutineScope, it builds a
 * ConcurrentRunner holding one LaunchConfig for DelayedScanCoroutine, the timeout-bounded ad step,
 * started with CoroutineStart.DEFAULT. It then suspends in run, with ScanMapHandler as the handler
 * for the result. Once run returns, the coroutine completes with Unit, whatever the runner
 * produced.
 */
package app.battery;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import parallel.ConcurrentRunner;
import kotlinx.coroutines.CoroutineStart;
import coroutines.LaunchConfig;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage$startScan$1", f = "BatteryInfoResultPage.kt", l = { 143 }, m = "invokeSuspend")
public final class StartScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public int label;
    public final BatteryInfoResultPage page;

    public StartScanCoroutine(final BatteryInfoResultPage page, final Continuation<? super StartScanCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(final Object scope, final Continuation<?> continuation) {
        final StartScanCoroutine startScanCoroutine = new StartScanCoroutine(this.page, (Continuation)continuation);
        // The scope is stored on the new instance because invokeSuspend needs it to build the
        // runner; the instance create is called on never stores one.
        startScanCoroutine.scope = scope;
        return (Continuation<Unit>)(Continuation)startScanCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StartScanCoroutine)(Object)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Label 1 means run has finished and this call is the resumption; any other non-zero label
        // is an out-of-order call.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
            // The list holds exactly one LaunchConfig, so the runner is given a single coroutine
            // to launch.
            final ConcurrentRunner coroutineRunner = new ConcurrentRunner(coroutineScope, ArraysKt.asList(new LaunchConfig[] { new LaunchConfig(null, new DelayedScanCoroutine(this.page, null), CoroutineStart.DEFAULT, 1) }));
            final ScanMapHandler continuation = new ScanMapHandler(this.page);
            // Set before calling run, so a suspended run resumes into the label-1 branch.
            this.label = 1;
            if (coroutineRunner.run(continuation, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
