/*
 * Coroutine body that runs one CleanerTimer.scanJunk call for a stored timer and context, in two
 * states. State 0 starts the scan and returns COROUTINE_SUSPENDED if the scan suspends; state 1
 * finishes after the scan resumes. create copies the captured timer and context into a new
 * instance, and invoke builds that instance and starts it immediately.
 */
package timer;

import android.content.Context;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer$launchCheckPopupWindow$1",
        f = "ElteNexTimer.kt",
        l = 60,
        m = "invokeSuspend")
public final class LaunchPopupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanerTimer timer;
    public int state;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                final var localTimer = timer;
                final var localContext = context;
                // The state is set to 1 before the call, so a suspended scan resumes into case 1,
                // which only checks for failure.
                state = 1;
                final var companion = CleanerTimer.companion;
                final var scanJunk = localTimer.scanJunk(localContext, (Continuation) this);
                final Object outcome =
                        scanJunk == suspended
                                ? suspended
                                : Unit.INSTANCE;

                return outcome;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // No other state can be reached through the transitions shown.
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        return Unit.INSTANCE;
    }

    public LaunchPopupJob(
            final CleanerTimer timer, final Context context, Continuation<? super LaunchPopupJob> n) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation) n);
        this.timer = timer;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        final var make = new LaunchPopupJob(timer, context, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) make;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // The first argument is cast to CoroutineScope only for typing; the new instance does not
        // keep it.
        final var make = (LaunchPopupJob) (Object) create((CoroutineScope) value, (Continuation) value1);
        return make.invokeSuspend(Unit.INSTANCE);
    }
}
