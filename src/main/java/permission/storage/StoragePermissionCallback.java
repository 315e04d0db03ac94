/*
 * An activity-result callback that runs once the launched screen returns. It checks one permission
 * against the held activity and reports whether it is granted; the result code and data are not
 * used.
 */
package permission.storage;

import android.content.Intent;

import strings.StringDecoder;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionCallback extends Lambda implements Function2 {
   public final Function1<Boolean, Unit> callback;
   public final AppCompatActivity activity;

   public StoragePermissionCallback(Function1<? super Boolean, Unit> callback, AppCompatActivity activity) {
      super(2);
      this.callback = (Function1<Boolean, Unit>) callback;
      this.activity = activity;
   }

   Object invoke(int resultCode, Intent data) {
      AppCompatActivity activity = this.activity;
      String permission = StringDecoder.decode("");
      // Zero is PackageManager.PERMISSION_GRANTED; a null activity reports false without calling
      // the check.
      this.callback.invoke(activity != null && ContextCompat.checkSelfPermission(activity, permission) == 0);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object resultCode, Object data) {
      resultCode = Integer.valueOf(((Number)resultCode).intValue());
      // The generic entry unboxes the result code and casts the data to Intent, so a non-Number
      // code throws ClassCastException.
      return invoke(((Number)resultCode).intValue(), (Intent)data);
   }

}
