package timer;

import android.content.Context;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;

import app.core.types.m_2;

import jg.d_2;

import lg.e_2;
import lg.h_2;

import notifications.NotificationHelper;

import qg.p_2;

import zg.y_2;

@e_2(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer$refreshResidentNotify$2$1",
        f = "ElteNexTimer.kt",
        l = {},
        m = "invokeSuspend")
public final class ResidentNotifyJob extends h_2 implements p_2 {
    public final Context context;
    public final LightNotificationAlt lightNotificationAlt;
    public final LightNotification lightNotification;

    @Override
    public final Object invokeSuspend(Object result) {
        bg.d_2.T(result);

        final var companion = NotificationHelper.companion;
        NotificationHelper.INSTANCE.showAlert(context, lightNotificationAlt, lightNotification, false);
        return m_2.a;
    }

    public ResidentNotifyJob(
            final Context context,
            final LightNotificationAlt lightNotificationAlt,
            final LightNotification lightNotification,
            d_2<? super ResidentNotifyJob> n
    ) {
        super(2, (d_2) n);
        this.context = context;
        this.lightNotificationAlt = lightNotificationAlt;
        this.lightNotification = lightNotification;
    }

    @Override
    public final d_2<m_2> create(Object value, d_2<?> completion) {
        final var make = new ResidentNotifyJob(context, lightNotificationAlt, lightNotification, (d_2) completion);
        return (d_2<m_2>) (d_2) make;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        final var make = (ResidentNotifyJob) (Object) create((y_2) value, (d_2) value1);
        final var unit = m_2.a;
        make.invokeSuspend(unit);
        return unit;
    }
}
