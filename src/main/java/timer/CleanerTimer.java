/*
 * A single process-wide periodic job. startTimer launches a StartTimerJob on the IO dispatcher.
 * Each tick calls doTimerThings, which first refreshes the resident notification on the main
 * dispatcher and then runs the GuideManager function-alert check. doTimerThings and
 * refreshResidentNotify are suspend functions written by hand: each keeps its progress in a
 * continuation frame whose label records the current step, and returns COROUTINE_SUSPENDED when a
 * callee suspends. Construction also stores a first-seen timestamp in Prefs when none exists.
 */
package timer;

import android.content.Context;

import app.prompt.FunctionAlertCheckLambda;
import app.prompt.GuideManager;

import com.facebook.appevents.h_2;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;

import java.util.concurrent.TimeUnit;

import preferences.Prefs;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;


/**
 * Timer that refreshes the resident notification and runs the guide checks every minute
 * while the device is unlocked.
 */
public final class CleanerTimer {
    public static final Companion companion = new Companion();
    /**
     * Taken from Instances.timer in the static block, so initialising the class creates its one
     * CleanerTimer through that holder.
     */
    public static final CleanerTimer instance;
    /**
     * Delay between two timer runs
     */
    public final long checkIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    /**
     * Handle of the running loop. startTimer cancels it before launching a replacement, so at most
     * one loop started by this object is live.
     */
    public JobSupport timerJob = null;

    static {
        final var holder = Instances.INSTANCE;
        instance = Instances.timer;
    }

    public CleanerTimer() {
        final var prefs = Prefs.accessor;
        // The value stored under the key h_2.m() is read as a Number, with 0 as the default. A
        // value of 0 means it was never set.
        final var dateTime = ((Number) prefs.get(h_2.m(), Long.valueOf(0L))).longValue();
        if (dateTime == 0L) {
            // Written only when absent, so the time of the first construction is kept across later
            // ones.
            prefs.put(h_2.m(), System.currentTimeMillis());
        }
    }

    /**
     * Runs on every timer tick: refreshes the resident notification, then runs the guide check.
     */
    public static final Object doTimerThings(CleanerTimer timer, Context context, Continuation continuation) {
        DoTimerThingsContinuation frame;
        resume:
        {
            if (continuation instanceof DoTimerThingsContinuation) {
                frame = (DoTimerThingsContinuation) continuation;
                final int label = frame.label;
                // Resuming sets the high bit of label. If it is set, this frame is reused with the
                // bit cleared: for example, Integer.MIN_VALUE | 1 becomes 1 and execution
                // continues at step 1. Otherwise a fresh frame wraps the caller's continuation.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DoTimerThingsContinuation(timer, continuation);
        }
        final Object result = frame.result;
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                // throwOnFailure rethrows an exception that was delivered as the result, so a
                // failed callee surfaces here.
                ResultKt.throwOnFailure(result);
                // The timer and context are saved in the frame because on resume they arrive here
                // as null from DoTimerThingsContinuation.
                frame.timer = timer;
                frame.context = context;
                frame.label = 1;
                // Step 1 refreshes the notification. If that suspends, control returns up the
                // chain and later re-enters at case 1.
                if (timer.refreshResidentNotify(context, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                context = frame.context;
                timer = frame.timer;
                ResultKt.throwOnFailure(result);
                break;
            // Case 2 means scanJunk has finished after suspending, so the whole tick is complete.
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // The frame fields are cleared before the last step, because nothing after scanJunk needs
        // them.
        frame.timer = null;
        frame.context = null;
        frame.label = 2;
        final var scanJunk = timer.scanJunk(context, frame);

        // Any result from scanJunk that is not the suspended marker is reported as Unit.
        return scanJunk == suspended ? scanJunk : Unit.INSTANCE;
    }

    public final Object scanJunk(final Context context, Continuation<? super Unit> continuation) {
        // A new GuideManager is built for each call. The check's result is inspected only to see
        // whether it suspended.
        final var guideManager = new GuideManager(context);
        final var checkFunctionAlert = GuideManager.checkFunctionAlert(
                guideManager, new FunctionAlertCheckLambda(guideManager, null), continuation);

        return checkFunctionAlert == CoroutineSingletons.COROUTINE_SUSPENDED ? checkFunctionAlert : Unit.INSTANCE;
    }

    // Resident notifications
    public final Object refreshResidentNotify(final Context context, Continuation<? super Unit> continuation) {
        // Uses the same frame scheme as doTimerThings with one step. A null context skips the
        // notification and completes at once.
        RefreshContinuation frame;
        resume:
        {
            if ((Object) continuation instanceof RefreshContinuation) {
                frame = (RefreshContinuation) (Object) continuation;
                final int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RefreshContinuation(continuation);
        }
        final Object result = frame.result;
        final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The null passed on resumption is harmless here, because resumption always lands
                // in case 1.
                if (context != null) {
                    final var lightNotificationAlt = new LightNotificationAlt(context);
                    final var lightNotification = new LightNotification(context);
                    final var defaultDispatcher = Dispatchers.getDefault();
                    final MainCoroutineDispatcher targetDispatcher = MainDispatcherLoader.dispatcher;
                    final var residentNotifyJob = new ResidentNotifyJob(
                            context, lightNotificationAlt, lightNotification, null);
                    frame.context = context;
                    frame.label = 1;
                    // Runs ResidentNotifyJob on MainDispatcherLoader.dispatcher and suspends this
                    // function until that job returns.
                    final var awaitTask = BuildersKt.withContext(targetDispatcher, residentNotifyJob, frame);
                    if (awaitTask == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancels the running timer job, if any, and starts a new one.
     */
    public final void startTimer(final Context context) {
        // The previous job is cancelled before the new one starts, so two loops started by this
        // object never tick side by side.
        final Job timerJobLocal = timerJob;
        if (timerJobLocal != null) {
            timerJobLocal.cancel((java.util.concurrent.CancellationException) null);
        }
        // Each start gets a fresh scope on Dispatchers.IO. The job is not tied to any lifecycle,
        // so it runs until it is cancelled or its loop ends.
        final var job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTimerJob(context, this, null));
        timerJob = (JobSupport) job;
    }

    public static final class Companion {
    }

    /**
     * Holder for the single timer. Its timer field is built when the holder class is first
     * initialised, which the static block of CleanerTimer triggers.
     */
    public static final class Instances {
        public static final Instances INSTANCE = null;
        public static final CleanerTimer timer = new CleanerTimer();
    }

    @DebugMetadata(
            c = "com.eltenex.rainkings.core.timer.ElteNexTimer",
            f = "ElteNexTimer.kt",
            l = {68},
            m = "refreshResidentNotify")
    private final class RefreshContinuation extends ContinuationImpl {
        Object result;
        int label;
        Context context;

        public RefreshContinuation(Continuation continuation) {
            super(continuation);
        }

        // Stores the result, sets the high bit so the next entry reuses this frame, and re-enters
        // with a null context. The stored label decides where execution continues.
        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            final var outerThis = CleanerTimer.this;
            final var companion = CleanerTimer.companion;
            return outerThis.refreshResidentNotify((Context) null, this);
        }
    }
}
