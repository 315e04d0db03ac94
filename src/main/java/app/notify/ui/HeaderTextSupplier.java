/*
 * Looks up string resource 2131886171 from the parent's context on every invoke; the first state
 * uses it as its title when not charging.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderTextSupplier extends Lambda implements Function0 {

   public HeaderTextSupplier(BatteryNotificationBuilder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      return this.parent.context.getString(2131886171);
   }

   public final BatteryNotificationBuilder parent;
}
