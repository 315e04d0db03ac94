package timer;

import android.content.Context;

import app.core.types.m_2;

import jg.d_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

import strings.StringDecoder;

import zg.y_2;

@e_2(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer$launchCheckPopupWindow$1",
        f = "ElteNexTimer.kt",
        l = 60,
        m = "invokeSuspend")
public final class LaunchPopupJob extends h_2 implements p_2 {
    public final CleanerTimer timer;
    public int state;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        final var suspended = kg.a_2.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                bg.d_2.T(result);
                final var localTimer = timer;
                final var localContext = context;
                state = 1;
                final var companion = CleanerTimer.companion;
                final var scanJunk = localTimer.scanJunk(localContext, (d_2) this);
                final Object outcome =
                        scanJunk == suspended
                                ? suspended
                                : m_2.a;

                return outcome;
            case 1:
                bg.d_2.T(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        return m_2.a;
    }

    public LaunchPopupJob(
            final CleanerTimer timer, final Context context, d_2<? super LaunchPopupJob> n) {
        super(2, (d_2) n);
        this.timer = timer;
        this.context = context;
    }

    @Override
    public final d_2<m_2> create(Object value, d_2<?> completion) {
        final var make = new LaunchPopupJob(timer, context, (d_2) completion);
        return (d_2<m_2>) (d_2) make;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        final var make = (LaunchPopupJob) (Object) create((y_2) value, (d_2) value1);
        return make.invokeSuspend(m_2.a);
    }
}
