/*
 * Runs for AdWidgetProvider2's default variant when the remote timeout is non-zero. It points the
 * view with id 2131363417 at the owner's pendingIntent and calls a decoded boolean setter with
 * false on the button view.
 */
package app.page.listeners;

import android.widget.RemoteViews;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAdAction2 extends Lambda implements Function0 {

    final RemoteViews $remoteViews;
    final AdWidgetProvider2 owner;

    @Override
    public Object invoke() {
        // Relies on the default callback having stored the virus-scan intent just before this
        // runs.
        $remoteViews.setOnClickPendingIntent(2131363417, owner.getPendingIntent());
        String key = StringDecoder.decode("");
        $remoteViews.setBoolean(2131362209, key, false);
        return Unit.INSTANCE;
    }

    HideAdAction2(RemoteViews remoteViews, AdWidgetProvider2 provider) {
        super(0);
        this.$remoteViews = remoteViews;
        this.owner = provider;
    }
}
