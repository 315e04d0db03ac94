/*
 * Wraps CollectScanCoroutine in withTimeoutOrNull using the page's timeoutMillis. After that many
 * milliseconds the ad step is abandoned and the result becomes null, instead of waiting further
 * for the ad callback. It is a one-argument suspend lambda with the same label 0/1 state machine
 * as the coroutine it wraps. StartScanCoroutine launches it through a LaunchConfig.
 */
package app.battery;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.TimeoutKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage$startScan$1$list$1", f = "BatteryInfoResultPage.kt", l = { 139 }, m = "invokeSuspend")
public final class DelayedScanCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final BatteryInfoResultPage page;

    public DelayedScanCoroutine(final BatteryInfoResultPage page, final Continuation<? super DelayedScanCoroutine> continuation) {
        super(1, (Continuation)continuation);
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new DelayedScanCoroutine(this.page, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((DelayedScanCoroutine)(Object)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final BatteryInfoResultPage page = this.page;
            // Read when the coroutine first runs, so a timeout changed on the page afterwards does
            // not affect this run.
            final long timeoutMillis = page.timeoutMillis;
            final CollectScanCoroutine continuation = new CollectScanCoroutine(page, null);
            this.label = 1;
            // On timeout the inner coroutine is cancelled and o is null; otherwise o is what
            // CollectScanCoroutine returned. A timeoutMillis of zero or less returns null at once,
            // without running the ad step.
            o = TimeoutKt.withTimeoutOrNull(timeoutMillis, continuation, this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return o;
    }
}
