/*
 * An activity-result callback that ignores the returned code and data. It reports to the wrapped
 * callback whether the app holds all-files access at the moment the result arrives.
 */
package permission.storage;

import android.content.Intent;
import android.os.Environment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ManageStorageCallback extends Lambda implements Function2 {
   public final Function1<Boolean, Unit> callback;

   public ManageStorageCallback(Function1<? super Boolean, Unit> callback) {
      super(2);
      this.callback = (Function1<Boolean, Unit>) callback;
   }

   Object invoke(int resultCode, Intent intent) {
	  // isExternalStorageManager exists only from API 30; in this document the callback is created
	  // only on that branch of requestStoragePermission.
	  boolean isActive = Environment.isExternalStorageManager();
      this.callback.invoke(isActive);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object resultCode, Object data) {
      resultCode = Integer.valueOf(((Number)resultCode).intValue());
      // The generic entry unboxes the result code and casts the data to Intent; a non-Number code
      // throws ClassCastException.
      return invoke(((Number)resultCode).intValue(), (Intent)data);
   }


}
