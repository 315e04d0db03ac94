/*
 * Tells whether the system suggests showing a rationale for a permission. It also holds the
 * permission-request launcher that StoragePermissionHelper registers and launches. One shared
 * object is exposed through instance.
 */
package permission.storage;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionRationaleChecker {
   public static final PermissionCompanion companion = new PermissionCompanion();
   
   public static final PermissionRationaleChecker instance;
   
/**
 * Set only by StoragePermissionHelper.requestStoragePermission below API 30; null until then,
 * which makes the helper skip the permission request.
 */
public ActivityResultLauncher permissionLauncher;

static {
   instance = PermissionInstances.checker;
}


   public final boolean shouldShowRationale(Activity activity, String permission) {
      boolean result;
      // Below API 23, or with a null activity, the answer is false, since runtime permission
      // rationale starts at that level.
      if(Build.VERSION.SDK_INT >= 23) {
         if(activity != null) {
            result = activity.shouldShowRequestPermissionRationale(permission);
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public static final class PermissionInstances {
	   public static final PermissionInstances instances = new PermissionInstances();
	   public static final PermissionRationaleChecker checker = new PermissionRationaleChecker();
	   
}

   public static final class PermissionCompanion {
}
}
