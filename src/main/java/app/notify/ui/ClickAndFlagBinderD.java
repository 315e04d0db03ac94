/*
 * Binds the icon_an click to the NotifyModel's getPendingIntent and records a call with false to a
 * btn_boost boolean method named by StringDecoder, each time invoke runs.
 */
package app.notify.ui;

import android.widget.RemoteViews;

import com.eltenex.rainkings.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class ClickAndFlagBinderD extends Lambda implements Function0 {

    public final RemoteViews views;
    public final NotifyModel owner;

    @Override
    public final Object invoke() {
        RemoteViews v = views;
        v.setOnClickPendingIntent(R.id.icon_an, owner.getPendingIntent());
        // The call is stored in the RemoteViews and performed on btn_boost when the layout is
        // applied, not at this point.
        v.setBoolean(R.id.btn_boost, StringDecoder.decode(""), false);
        return Unit.INSTANCE;
    }

    public ClickAndFlagBinderD(RemoteViews views, NotifyModel owner) {
        super(0);
        this.views = views;
        this.owner = owner;
    }
}
