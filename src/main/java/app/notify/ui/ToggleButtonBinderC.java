/*
 * Binds view 2131363417 to the parent NotifyModel's pending intent and calls a boolean setter,
 * named by a decoded string, on view 2131363336 with false; both happen when invoke runs.
 */
package app.notify.ui;

import android.widget.RemoteViews;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleButtonBinderC extends Lambda implements Function0 {

   public ToggleButtonBinderC(RemoteViews views, NotifyModel parent) {
      super(0);
      this.views = views;
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      this.views.setOnClickPendingIntent(2131363417, this.parent.getPendingIntent());
      this.views.setBoolean(2131363336, StringDecoder.decode(""), false);
      return Unit.INSTANCE;
   }

   public final NotifyModel parent;
   public final RemoteViews views;
}
