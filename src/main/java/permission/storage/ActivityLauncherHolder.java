/*
 * Holds one activity-result launcher, shared through the static instance, that starts an Intent
 * and hands the result code and data to a callback. registerLauncher must run before launchIntent.
 * Launching with no registered launcher is silently skipped, and each registration replaces the
 * previous launcher.
 */
package permission.storage;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

   public final class ActivityLauncherHolder {
	   public static final LauncherCompanion companion = new LauncherCompanion();
	   public static final ActivityLauncherHolder instance;
	   public ActivityResultLauncher resultLauncher;

	   static {
	      // instance is the object created in LauncherInstances, so every caller shares one
	      // resultLauncher field.
	      instance = LauncherInstances.holder;
	   }

	   public final void launchIntent(Intent intent) {
	      ActivityResultLauncher launcher = this.resultLauncher;
	      if(launcher != null) {
	         launcher.launch(intent);
	      }

	   }

	   public final void registerLauncher(FragmentActivity activity, Function2<? super Integer, ? super Intent, Unit> callback) {
	      ActivityResultLauncher launcher;
	      // A null activity clears the launcher, turning later launchIntent calls into no-ops.
	      if(activity != null) {
	         ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
	         androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> resultCallback = result -> callback.invoke(result.getResultCode(), result.getData());
	         // AndroidX requires this registration before the activity reaches STARTED; a later
	         // call throws IllegalStateException.
	         launcher = activity.registerForActivityResult(contract, resultCallback);
	      } else {
	         launcher = null;
	      }

	      this.resultLauncher = launcher;
	   }

	public static final class LauncherInstances {
		   public static final LauncherInstances instances = new LauncherInstances();
		   public static final ActivityLauncherHolder holder = new ActivityLauncherHolder();
		   
	}

	public static final class LauncherCompanion {
	}
}
