/*
 * Overwrites the shared Ref holder with the parent builder's getPendingIntent() when invoked;
 * getClickIntent runs it only for a nonzero remote timeout, replacing the activity intent stored
 * there first.
 */
package app.notify.ui;

import android.app.PendingIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PendingIntentCapture extends Lambda implements Function0 {

   public PendingIntentCapture(Ref.ObjectRef<PendingIntent> result, BatteryNotificationBuilder parent) {
      super(0);
      this.result = result;
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      this.result.element = this.parent.getPendingIntent();
      return Unit.INSTANCE;
   }

   public final BatteryNotificationBuilder parent;
   public final Ref.ObjectRef<PendingIntent> result;
}
