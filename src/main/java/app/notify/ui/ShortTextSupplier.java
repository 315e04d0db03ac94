/*
 * Looks up string resource 2131886904 from the parent NotifyModel's context anew on every invoke
 * and returns it as an Object.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortTextSupplier extends Lambda implements Function0 {

   public ShortTextSupplier(NotifyModel parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      return this.parent.context.getString(2131886904);
   }

   public final NotifyModel parent;
}
