/*
 * Passes the granted flag of a permission result to a Boolean callback and drops the permission
 * name.
 */
package permission.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class PermissionResultCallback extends Lambda implements Function2 {
   public final Function1<Boolean, Unit> callback;

   public PermissionResultCallback(Function1<? super Boolean, Unit> callback) {
      super(2);
      this.callback = (Function1<Boolean, Unit>) callback;
   }

   Object invoke(String permission, boolean granted) {
      this.callback.invoke(Boolean.valueOf(granted));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object permission, Object granted) {
      // A null or non-Boolean second argument makes the cast or unboxing throw before the wrapped
      // callback runs.
      return this.invoke((String)permission, ((Boolean)granted).booleanValue());
   }

   
}
