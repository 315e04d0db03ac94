package app.page.listeners;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import app.core.types.Unit;
import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class ShowAdAction3 extends LambdaBase implements NoArgFunction {

    final RemoteViews $views;
    final AdWidgetProvider2 owner;

    @Override
    public Object invoke() {
        PendingIntent clickIntent = owner.createIntent();
        $views.setOnClickPendingIntent(2131363417, clickIntent);
        $views.setOnClickPendingIntent(2131362209, owner.getPendingIntent());
        return Unit.INSTANCE;
    }

    ShowAdAction3(RemoteViews views, AdWidgetProvider2 provider) {
        super(0);
        this.$views = views;
        this.owner = provider;
    }
}
