/*
 * Records two click bindings on the held RemoteViews when invoked, taking the btn_boost intent
 * from the owner's getPendingIntent and the icon_an intent from createActivityIntent.
 */
package app.notify.ui;

import android.widget.RemoteViews;

import com.eltenex.rainkings.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BothClicksBinderB extends Lambda implements Function0 {

    public final RemoteViews views;
    public final NotifyModel owner;

    @Override
    public final Object invoke() {
        RemoteViews v = views;
        v.setOnClickPendingIntent(R.id.btn_boost, owner.getPendingIntent());
        v.setOnClickPendingIntent(R.id.icon_an, owner.createActivityIntent());
        // Unit is returned because Function0 requires an Object result.
        return Unit.INSTANCE;
    }

    public BothClicksBinderB(RemoteViews views, NotifyModel owner) {
        super(0);
        this.views = views;
        this.owner = owner;
    }
}
