/*
 * Looks up string resource 2131886904 from the owner's context on every invoke; the third state
 * uses it as action text when not charging.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortTextSupplierB extends Lambda implements Function0 {

   public ShortTextSupplierB(BatteryNotificationBuilder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.context.getString(2131886904);
   }

   public final BatteryNotificationBuilder owner;
}
