/*
 * Runs for AdWidgetProvider2's countdown variant when the remote timeout is 0. The view with id
 * 2131363417 gets createIntent's result, and the button gets the junk-cleaner intent stored in the
 * owner's pendingIntent.
 */
package app.page.listeners;

import android.app.PendingIntent;
import android.widget.RemoteViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowAdAction3 extends Lambda implements Function0 {

    final RemoteViews $views;
    final AdWidgetProvider2 owner;

    @Override
    public Object invoke() {
        PendingIntent clickIntent = owner.createIntent();
        $views.setOnClickPendingIntent(2131363417, clickIntent);
        // The owner's pendingIntent must already be set by the countdown callback before this
        // runs.
        $views.setOnClickPendingIntent(2131362209, owner.getPendingIntent());
        return Unit.INSTANCE;
    }

    ShowAdAction3(RemoteViews views, AdWidgetProvider2 provider) {
        super(0);
        this.$views = views;
        this.owner = provider;
    }
}
