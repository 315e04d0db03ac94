package timer;

import android.content.Context;

import app.prompt.FunctionAlertCheckLambda;
import app.prompt.GuideManager;

import com.facebook.appevents.h_2;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;

import app.core.types.m_2;

import java.util.concurrent.TimeUnit;

import jg.d_2;

import lg.c_2;
import lg.e_2;

import preferences.Prefs;

import strings.StringDecoder;

import zg.g1_2;
import zg.j0_2;
import zg.j1_2;
import zg.p1_2;

/**
 * Timer that refreshes the resident notification and runs the guide checks every minute
 * while the device is unlocked.
 */
public final class CleanerTimer {
    public static final Companion companion = new Companion();
    public static final CleanerTimer instance;
    /**
     * Delay between two timer runs
     */
    public final long checkIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    public p1_2 timerJob = null;

    static {
        final var holder = Instances.INSTANCE;
        instance = Instances.timer;
    }

    public CleanerTimer() {
        final var prefs = Prefs.companion;
        final var dateTime = ((Number) prefs.get(h_2.m(), Long.valueOf(0L))).longValue();
        if (dateTime == 0L) {
            prefs.put(h_2.m(), System.currentTimeMillis());
        }
    }

    /**
     * Runs on every timer tick: refreshes the resident notification, then runs the guide check.
     */
    public static final Object doTimerThings(CleanerTimer timer, Context context, d_2 continuation) {
        DoTimerThingsContinuation frame;
        resume:
        {
            if (continuation instanceof DoTimerThingsContinuation) {
                frame = (DoTimerThingsContinuation) continuation;
                final int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DoTimerThingsContinuation(timer, continuation);
        }
        final Object result = frame.result;
        final Object suspended = kg.a_2.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                bg.d_2.T(result);
                frame.timer = timer;
                frame.context = context;
                frame.label = 1;
                if (timer.refreshResidentNotify(context, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                context = frame.context;
                timer = frame.timer;
                bg.d_2.T(result);
                break;
            case 2:
                bg.d_2.T(result);
                return m_2.a;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        frame.timer = null;
        frame.context = null;
        frame.label = 2;
        final var scanJunk = timer.scanJunk(context, frame);

        return scanJunk == suspended ? scanJunk : m_2.a;
    }

    public final Object scanJunk(final Context context, d_2<? super m_2> continuation) {
        final var guideManager = new GuideManager(context);
        final var checkFunctionAlert = GuideManager.checkFunctionAlert(
                guideManager, new FunctionAlertCheckLambda(guideManager, null), continuation);

        return checkFunctionAlert == kg.a_2.COROUTINE_SUSPENDED ? checkFunctionAlert : m_2.a;
    }

    // Resident notifications
    public final Object refreshResidentNotify(final Context context, d_2<? super m_2> continuation) {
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
        final var suspended = kg.a_2.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                bg.d_2.T(result);
                if (context != null) {
                    final var lightNotificationAlt = new LightNotificationAlt(context);
                    final var lightNotification = new LightNotification(context);
                    final var defaultDispatcher = j0_2.a;
                    final j1_2 targetDispatcher = ch.k_2.a;
                    final var residentNotifyJob = new ResidentNotifyJob(
                            context, lightNotificationAlt, lightNotification, null);
                    frame.context = context;
                    frame.label = 1;
                    final var awaitTask = o4.a_2.J(
                            targetDispatcher, residentNotifyJob, frame);
                    if (awaitTask == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                bg.d_2.T(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return m_2.a;
    }

    /**
     * Cancels the running timer job, if any, and starts a new one.
     */
    public final void startTimer(final Context context) {
        final g1_2 timerJobLocal = timerJob;
        if (timerJobLocal != null) {
            timerJobLocal.m(null);
        }
        final var job = o4.a_2.q(bg.d_2.a(
                j0_2.b), null, new StartTimerJob(context, this, null), 3);
        timerJob = (p1_2) job;
    }

    public static final class Companion {
    }

    public static final class Instances {
        public static final Instances INSTANCE = null;
        public static final CleanerTimer timer = new CleanerTimer();
    }

    @e_2(
            c = "com.eltenex.rainkings.core.timer.ElteNexTimer",
            f = "ElteNexTimer.kt",
            l = {68},
            m = "refreshResidentNotify")
    private final class RefreshContinuation extends c_2 {
        Object result;
        int label;
        Context context;

        public RefreshContinuation(d_2 continuation) {
            super(continuation);
        }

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
