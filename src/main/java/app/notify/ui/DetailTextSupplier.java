/*
 * Looks up string resource 2131886699 from the parent NotifyModel's context anew on every invoke
 * and returns it as an Object.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailTextSupplier extends Lambda implements Function0 {

   public DetailTextSupplier(NotifyModel parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      return this.parent.context.getString(2131886699);
   }

   public final NotifyModel parent;
}
