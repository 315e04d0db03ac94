/*
 * Checks and requests storage access through the shared launcher holder and rationale checker.
 * requestStoragePermission must run first: it registers the result launchers and, below API 30,
 * loads the preference store. requestAllFilesAccess then launches either an intent or a runtime
 * permission request. From API 30 access is judged by isExternalStorageManager, and below that by
 * one runtime permission. A stored flag, set once the rationale stops being suggested after having
 * been shown, sends later requests to an intent instead of the permission dialog. The helper also
 * reads system memory info.
 */
package permission.storage;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;

import strings.StringDecoder;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoragePermissionHelper {
	   public static final String prefsName = StringDecoder.decode("");
	   /**
	    * Assigned only by requestStoragePermission below API 30; while it is null the flag reads
	    * false and nothing is written.
	    */
	   public SharedPreferences prefs;
	   /**
	    * Kept in memory on the shared instance only, so it starts false in each new process.
	    */
	   public boolean rationaleShown;
	   public static final StorageCompanion companion = new StorageCompanion();
	   public static final StoragePermissionHelper instance;

	   static {
	      instance = StorageInstances.helper;
	   }


	   public final ActivityManager.MemoryInfo getMemoryInfo(Context context) {
	      ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
	      // A null context or a missing service returns a MemoryInfo left at its default field
	      // values.
	      if(context != null) {

	         ActivityManager activityManager = (ActivityManager)context.getApplicationContext().getSystemService(StringDecoder.decode(""));
	         if(activityManager != null) {
	            activityManager.getMemoryInfo(mem);
	         }
	      }

	      return mem;
	   }

	   public final boolean hasAllFilesAccess(Context context) {
	      boolean granted;
	      if(Build.VERSION.SDK_INT >= 30) {
	         granted = Environment.isExternalStorageManager();
	      } else {
	         String permission = StringDecoder.decode("");
	         // Zero is PackageManager.PERMISSION_GRANTED; a null context counts as not granted.
	         granted = context != null && ContextCompat.checkSelfPermission(context, permission) == 0;
	      }

	      return granted;
	   }

	   public final void requestAllFilesAccess(Activity activity, Function1<? super String, Unit> callback) {
	      if(Build.VERSION.SDK_INT >= 30) {
	         try {
	            Intent fAccess = new Intent(StringDecoder.decode(""));
	            Uri uri1 = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), (String)null);
	            Intent data = fAccess.setData(uri1);
	            ActivityLauncherHolder.LauncherCompanion storageAccess = ActivityLauncherHolder.companion;
	            // If no launcher was registered this launch does nothing, yet the callback below
	            // is still invoked.
	            ActivityLauncherHolder.instance.launchIntent(data);
	         } catch (Exception e) {
	            // If building or launching the first intent throws, a second intent is launched
	            // the same way.
	            Intent data = new Intent(StringDecoder.decode(""));
	            ActivityLauncherHolder.LauncherCompanion storageAccess = ActivityLauncherHolder.companion;
	            ActivityLauncherHolder.instance.launchIntent(data);
	         }

	         // From API 30 the callback receives null right after the launch, before any result;
	         // the real outcome reaches the ManageStorageCallback registered earlier.
	         callback.invoke(null);
	      } else {
	         PermissionRationaleChecker checker = PermissionRationaleChecker.instance;
	         // Trace: on the first call the rationale is suggested, so rationaleShown becomes true
	         // and the permission dialog is launched. On a later call it is no longer suggested
	         // while rationaleShown is true, so the flag is saved true; that call and every later
	         // one launch the intent and pass a string to the callback.
	         if(checker.shouldShowRationale(activity, StringDecoder.decode(""))) {
	            this.rationaleShown = true;
	         } else if(this.rationaleShown) {
	            SharedPreferences preferences = this.prefs;
	            if(preferences != null) {
	               SharedPreferences.Editor editor = preferences.edit();
	               if(editor != null) {
	                  SharedPreferences.Editor edited = editor.putBoolean(StringDecoder.decode(""), true);
	                  if(edited != null) {
	                     edited.apply();
	                  }
	               }
	            }
	         }

	         SharedPreferences storedPrefs = this.prefs;
	         // Without prefs the flag reads false, so the runtime permission path runs.
	         if(storedPrefs != null ? storedPrefs.getBoolean(StringDecoder.decode(""), false) : false) {
	            String storageAccess = StringDecoder.decode("");
	            Intent fAccess = new Intent(storageAccess);
	            String scheme = StringDecoder.decode("");
	            String packagePart = StringDecoder.decode("");
	            Uri uri = Uri.fromParts(scheme, packagePart, (String)null);
	            fAccess.setData(uri);
	            ActivityLauncherHolder.LauncherCompanion launcherCompanion = ActivityLauncherHolder.companion;
	            ActivityLauncherHolder.instance.launchIntent(fAccess);
	            callback.invoke(StringDecoder.decode(""));
	         } else {
	            String[] permission = new String[1]; 
	            permission[0] = StringDecoder.decode("");
	            ActivityResultLauncher permissionLauncher = checker.permissionLauncher;
	            // With no launcher registered nothing is launched, and on this branch the callback
	            // is not invoked at all.
	            if(permissionLauncher != null) {
	               permissionLauncher.launch(permission);
	            }
	         }
	      }

	   }

	   public final void requestStoragePermission(AppCompatActivity activity, Function1<? super Boolean, Unit> callback) {
	      if(Build.VERSION.SDK_INT >= 30) {
	    	  ActivityLauncherHolder.LauncherCompanion launch = ActivityLauncherHolder.companion;
	    	  ActivityLauncherHolder.instance.registerLauncher(activity, new ManageStorageCallback(callback));
	      } else {
	         // Mode 0 is Context.MODE_PRIVATE.
	         prefs = activity != null ? activity.getSharedPreferences(prefsName, 0) : null;
	         ActivityLauncherHolder.LauncherCompanion launchCompanion = ActivityLauncherHolder.companion;
	         ActivityLauncherHolder.instance.registerLauncher(activity, new StoragePermissionCallback(callback, activity));
	         PermissionRationaleChecker permissionChecker = PermissionRationaleChecker.instance;
	         PermissionResultCallback result = new PermissionResultCallback(callback);
	       
	         // Registering again replaces the previous launcher; a null activity leaves it null.
	         permissionChecker.permissionLauncher = (activity != null ? activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new k7.b_2(result, 19)) : null);
	      }

	   }

	   public static final class StorageCompanion {
	   }

	   public static final class StorageInstances {
	      public static final StorageInstances instances = new StorageInstances();
	      public static final StoragePermissionHelper helper = new StoragePermissionHelper();
	      
	   }
	}
