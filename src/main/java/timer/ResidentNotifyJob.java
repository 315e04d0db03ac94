/*
 * Coroutine body that shows the resident notification once, by calling
 * NotificationHelper.showAlert with its context and the two notification objects it was built
 * with. It has no suspension points: invokeSuspend does its work and returns Unit in a single
 * pass. refreshResidentNotify runs it through withContext on the main dispatcher.
 */
package timer;

import android.content.Context;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;

import notifications.NotificationHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer$refreshResidentNotify$2$1",
        f = "ElteNexTimer.kt",
        l = {},
        m = "invokeSuspend")
public final class ResidentNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LightNotificationAlt lightNotificationAlt;
    public final LightNotification lightNotification;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with an exception.
        ResultKt.throwOnFailure(result);

        final var companion = NotificationHelper.companion;
        // The final false argument is passed unchanged to showAlert.
        NotificationHelper.INSTANCE.showAlert(context, lightNotificationAlt, lightNotification, false);
        return Unit.INSTANCE;
    }

    public ResidentNotifyJob(
            final Context context,
            final LightNotificationAlt lightNotificationAlt,
            final LightNotification lightNotification,
            Continuation<? super ResidentNotifyJob> n
    ) {
        super(2, (Continuation) n);
        this.context = context;
        this.lightNotificationAlt = lightNotificationAlt;
        this.lightNotification = lightNotification;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each use gets a new instance carrying the same context and notification objects.
        final var make = new ResidentNotifyJob(context, lightNotificationAlt, lightNotification, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) make;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // invoke ignores invokeSuspend's return value and always gives Unit. This holds because
        // the body never suspends.
        final var make = (ResidentNotifyJob) (Object) create((CoroutineScope) value, (Continuation) value1);
        final var unit = Unit.INSTANCE;
        make.invokeSuspend(unit);
        return unit;
    }
}
