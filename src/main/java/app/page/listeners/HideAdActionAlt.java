package app.page.listeners;

import android.widget.RemoteViews;

import app.core.types.Unit;
import functions.NoArgFunction;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class HideAdActionAlt extends LambdaBase implements NoArgFunction {

    final RemoteViews $views;
    final AdWidgetProvider owner;

    @Override
    public Object invoke() {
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
