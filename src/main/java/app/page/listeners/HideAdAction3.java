package app.page.listeners;

import android.widget.RemoteViews;

import app.core.types.Unit;
import functions.NoArgFunction;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class HideAdAction3 extends LambdaBase implements NoArgFunction {

    final RemoteViews $views;
    final AdWidgetProvider2 owner;

    @Override
    public Object invoke() {
        $views.setOnClickPendingIntent(2131363417, owner.getPendingIntent());
        String key = StringDecoder.decode("");
        $views.setBoolean(2131362209, key, false);
        return Unit.INSTANCE;
    }

    HideAdAction3(RemoteViews views, AdWidgetProvider2 provider) {
        super(0);
        this.$views = views;
        this.owner = provider;
    }
}
