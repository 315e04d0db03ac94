/*
 * Deferred action that posts the guide notification: on invoke it builds a
 * BatteryNotificationBuilder and a NotifyModel from the same context, type, day count, number and
 * flag, and hands both to NotificationHelper.showDefaultNotification.
 */
package app.prompt;

import android.content.Context;

import app.notify.ui.BatteryNotificationBuilder;
import app.notify.ui.NotifyModel;

import events.EventType;

import notifications.NotificationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PushNotifyAction extends Lambda implements Function0 {
    public final Context context;
    public final EventType guideType;
    public final GuideManager manager;
    /**
     * PushGuideLambda passes its running-app count here, and its forceShow flag into isSticky.
     */
    public final int position;
    public final boolean isSticky;

    public PushNotifyAction(final Context context, final EventType guideType, final GuideManager manager, final int position, final boolean isSticky) {
        super(0);
        this.context = context;
        this.guideType = guideType;
        this.manager = manager;
        this.position = position;
        this.isSticky = isSticky;
    }

    @Override
    public final Object invoke() {
        // daysSinceLastShow is called once for each object, so the two get separate reads of the
        // stored times.
        final BatteryNotificationBuilder batteryNotificationBuilder = new BatteryNotificationBuilder(this.context, this.guideType, this.manager.daysSinceLastShow(), this.position, this.isSticky);
        final NotifyModel notifyModel = new NotifyModel(this.context, this.guideType, this.manager.daysSinceLastShow(), this.position, this.isSticky);
        NotificationHelper.INSTANCE.showDefaultNotification(this.context, batteryNotificationBuilder, notifyModel);
        return Unit.INSTANCE;
    }
}
