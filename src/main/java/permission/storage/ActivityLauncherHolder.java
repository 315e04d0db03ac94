package permission.storage;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry$a;
import androidx.fragment.app.o_2;

import app.core.types.m_2;

import qg.p_2;

   public final class ActivityLauncherHolder {
	   public static final LauncherCompanion companion = new LauncherCompanion();
	   public static final ActivityLauncherHolder instance;
	   public ActivityResultRegistry$a resultLauncher;

	   static {
	      instance = LauncherInstances.holder;
	   }

	   public final void launchIntent(Intent intent) {
	      androidx.activity.result.c_2 launcher = this.resultLauncher;
	      if(launcher != null) {
	         launcher.a(intent);
	      }

	   }

	   public final void registerLauncher(o_2 activity, p_2<? super Integer, ? super Intent, m_2> callback) {
	      ActivityResultRegistry$a launcher;
	      if(activity != null) {
	         e.c_2 contract = new e.c_2();
	         com.applovin.exoplayer2.e.b.c_2 resultCallback = new com.applovin.exoplayer2.e.b.c_2(callback, 13);
	         launcher = (ActivityResultRegistry$a) activity.l(contract, resultCallback);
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
