/*
 * Coroutine body of the timer loop that CleanerTimer.startTimer launches. While the keyguard is
 * not locked, it waits checkIntervalMillis, runs doTimerThings, and repeats. The state field
 * records where to resume: 0 on first entry, 1 after the delay, 2 after doTimerThings. Each
 * resumption jumps to the matching case and then falls into the loop, which checks the lock again.
 * The job completes only when a check finds the keyguard locked, or when it is cancelled.
 */
package timer;

import android.app.KeyguardManager;
import android.content.Context;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;


@DebugMetadata(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer$startTimer$1",
        f = "ElteNexTimer.kt",
        l = {43, 44},
        m = "invokeSuspend")
public final class StartTimerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final CleanerTimer cleanerTimer;
    public int state;

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            // On first entry there is no tick; the loop checks the lock and waits first, so the
            // first doTimerThings runs one interval after start.
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            // Resumed after the delay: the tick that was due runs now, then the loop checks the
            // lock again.
            case 1:
                ResultKt.throwOnFailure(result);
                final var timer = cleanerTimer;
                final var timerContext = context;
                state = 2;
                if (CleanerTimer.doTimerThings(timer, timerContext, this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        do {
            final var context1 = context;
            // A null context or a missing KeyguardManager counts as unlocked, so the loop keeps
            // running.
            final var keyguardManager = (KeyguardManager) (context1 != null
                    ? context1.getSystemService(StringDecoder.decode(""))
                    : null);
            final var keyguardActive = keyguardManager != null && keyguardManager.isKeyguardLocked();

            if (keyguardActive) {
                return Unit.INSTANCE; // Device is locked, stop the timer
            }

            // One minute, 60000 ms, as set in CleanerTimer.
            final long delayMillis = cleanerTimer.checkIntervalMillis;
            // The state is set to 1 before delaying, so resumption lands in case 1, which performs
            // the tick.
            state = 1;
            if (DelayKt.delay(delayMillis, this) == suspended) {
                return suspended;
            }

            // Do the necessary actions (timer things), then repeat after the interval
            this.state = 2;
        } while (CleanerTimer.doTimerThings(cleanerTimer, context, this) != suspended);

        // Reached only when doTimerThings suspends. Resumption enters case 2 and continues the
        // loop, for example: lock check, delay 60000 ms, case 1 tick, lock check again.
        return suspended;
    }

    public StartTimerJob(final Context context, CleanerTimer cleanerTimer, Continuation<? super StartTimerJob> n) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) n);
        this.context = context;
        this.cleanerTimer = cleanerTimer;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object value, Continuation<?> completion) {
        // A new instance carries the same context and timer, starting from state 0.
        final var make = new StartTimerJob(context, cleanerTimer, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) make;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object value1) {
        final var make = (StartTimerJob) (Object) create((CoroutineScope) value, (Continuation) value1);
        return make.invokeSuspend(Unit.INSTANCE);
    }
}
