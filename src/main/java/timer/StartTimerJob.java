package timer;

import android.app.KeyguardManager;
import android.content.Context;

import app.core.types.m_2;

import jg.d_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

import strings.StringDecoder;

import zg.y_2;

@e_2(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer$startTimer$1",
        f = "ElteNexTimer.kt",
        l = {43, 44},
        m = "invokeSuspend")
public final class StartTimerJob extends h_2 implements p_2 {
    public final Context context;
    public final CleanerTimer cleanerTimer;
    public int state;

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        final var suspended = kg.a_2.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                bg.d_2.T(result);
                break;
            case 1:
                bg.d_2.T(result);
                final var timer = cleanerTimer;
                final var timerContext = context;
                state = 2;
                if (CleanerTimer.doTimerThings(timer, timerContext, this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                bg.d_2.T(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        do {
            final var context1 = context;
            final var keyguardManager = (KeyguardManager) (context1 != null
                    ? context1.getSystemService(StringDecoder.decode(""))
                    : null);
            final var keyguardActive = keyguardManager != null && keyguardManager.isKeyguardLocked();

            if (keyguardActive) {
                return m_2.a; // Device is locked, stop the timer
            }

            final long delayMillis = cleanerTimer.checkIntervalMillis;
            state = 1;
            if (o4.a_2.g(delayMillis, this) == suspended) {
                return suspended;
            }

            // Do the necessary actions (timer things), then repeat after the interval
            this.state = 2;
        } while (CleanerTimer.doTimerThings(cleanerTimer, context, this) != suspended);

        return suspended;
    }

    public StartTimerJob(final Context context, CleanerTimer cleanerTimer, d_2<? super StartTimerJob> n) {
        super(2, (d_2) n);
        this.context = context;
        this.cleanerTimer = cleanerTimer;
    }

    @Override
    public final d_2<m_2> create(java.lang.Object value, d_2<?> completion) {
        final var make = new StartTimerJob(context, cleanerTimer, (d_2) completion);
        return (d_2<m_2>) (d_2) make;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object value1) {
        final var make = (StartTimerJob) (Object) create((y_2) value, (d_2) value1);
        return make.invokeSuspend(m_2.a);
    }
}
