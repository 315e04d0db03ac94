package app.page.listeners;

import android.widget.RemoteViews;

import app.core.types.Unit;
import functions.NoArgFunction;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class HideAdAction extends LambdaBase implements NoArgFunction {

    final RemoteViews $remoteViews;
    final AdWidgetProvider owner;

    @Override
    public Object invoke() {
        $remoteViews.setOnClickPendingIntent(2131363417, owner.getPendingIntent());
        String key = StringDecoder.decode("");
        $remoteViews.setBoolean(2131362209, key, false);
        return Unit.INSTANCE;
    }

    HideAdAction(RemoteViews remoteViews, AdWidgetProvider provider) {
        super(0);
        this.$remoteViews = remoteViews;
        this.owner = provider;
    }
}
