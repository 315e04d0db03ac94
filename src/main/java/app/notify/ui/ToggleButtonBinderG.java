/*
 * Binds view 2131363417 to the owner's pending intent and calls a boolean setter, named by a
 * decoded string, on view 2131363336 with false; StateSevenUpdater picks it for a nonzero remote
 * timeout.
 */
package app.notify.ui;

import android.widget.RemoteViews;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleButtonBinderG extends Lambda implements Function0 {

   public ToggleButtonBinderG(RemoteViews views, BatteryNotificationBuilder owner) {
      super(0);
      this.views = views;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.views.setOnClickPendingIntent(2131363417, this.owner.getPendingIntent());
      this.views.setBoolean(2131363336, StringDecoder.decode(""), false);
      return Unit.INSTANCE;
   }

   public final BatteryNotificationBuilder owner;
   public final RemoteViews views;
}
