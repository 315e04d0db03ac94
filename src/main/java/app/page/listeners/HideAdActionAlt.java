/*
 * Runs for AdWidgetProvider's countdown variant when the remote timeout is non-zero. It binds the
 * owner's pendingIntent to the view with id 2131363417 and sets a decoded boolean property to
 * false on the button.
 */
package app.page.listeners;

import android.widget.RemoteViews;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAdActionAlt extends Lambda implements Function0 {

    final RemoteViews $views;
    final AdWidgetProvider owner;

    @Override
    public Object invoke() {
        // Relies on the countdown callback having stored the junk-cleaner intent just before this
        // runs.
        $views.setOnClickPendingIntent(2131363417, owner.getPendingIntent());
        String key = StringDecoder.decode("");
        $views.setBoolean(2131362209, key, false);
        return Unit.INSTANCE;
    }

    HideAdActionAlt(RemoteViews views, AdWidgetProvider provider) {
        super(0);
        this.$views = views;
        this.owner = provider;
    }
}
