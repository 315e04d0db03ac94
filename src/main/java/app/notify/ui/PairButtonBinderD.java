/*
 * Wires two click targets on a RemoteViews: view 2131363336 opens the parent NotifyModel's pending
 * intent and view 2131363417 a fresh createActivityIntent(), both read when invoke runs.
 */
package app.notify.ui;

import android.widget.RemoteViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairButtonBinderD extends Lambda implements Function0 {

   public PairButtonBinderD(RemoteViews views, NotifyModel parent) {
      super(0);
      this.views = views;
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      this.views.setOnClickPendingIntent(2131363336, this.parent.getPendingIntent());
      this.views.setOnClickPendingIntent(2131363417, this.parent.createActivityIntent());
      return Unit.INSTANCE;
   }

   public final NotifyModel parent;
   public final RemoteViews views;
}
