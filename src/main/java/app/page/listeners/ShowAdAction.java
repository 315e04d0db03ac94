/*
 * Runs for AdWidgetProvider's default variant when the remote timeout is 0. The view with id
 * 2131363417 gets a fresh createIntent result, while the button keeps the virus-scan intent stored
 * in the owner's pendingIntent.
 */
package app.page.listeners;

import android.app.PendingIntent;
import android.widget.RemoteViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowAdAction extends Lambda implements Function0 {

    final RemoteViews $remoteViews;
    final AdWidgetProvider owner;

    @Override
    public Object invoke() {
        // Built on each run with request code 1, so it is not the same object as the button's
        // intent.
        PendingIntent clickIntent = owner.createIntent();
        $remoteViews.setOnClickPendingIntent(2131363417, clickIntent);
        $remoteViews.setOnClickPendingIntent(2131362209, owner.getPendingIntent());
        return Unit.INSTANCE;
    }

    ShowAdAction(RemoteViews remoteViews, AdWidgetProvider provider) {
        super(0);
        this.$remoteViews = remoteViews;
        this.owner = provider;
    }
}
