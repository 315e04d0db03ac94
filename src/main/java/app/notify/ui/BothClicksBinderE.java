/*
 * Deferred action on a RemoteViews layout that gives btn_boost the holder's getPendingIntent and
 * icon_an its createActivityIntent, both fetched from the BatteryNotificationBuilder at invoke
 * time.
 */
package app.notify.ui;

import android.widget.RemoteViews;

import com.eltenex.rainkings.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BothClicksBinderE extends Lambda implements Function0 {

    public final RemoteViews views;
    public final BatteryNotificationBuilder holder;

    @Override
 public final Object invoke() {
        RemoteViews v = views;
        v.setOnClickPendingIntent(R.id.btn_boost, holder.getPendingIntent());
        v.setOnClickPendingIntent(R.id.icon_an, holder.createActivityIntent());
        // Function0 must return an Object, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }

    public BothClicksBinderE(RemoteViews views, BatteryNotificationBuilder holder) {
        super(0);
        this.views = views;
        this.holder = holder;
    }
}
