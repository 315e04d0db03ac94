/*
 * Counts the app's started activities, leaving out three page classes, and uses that count to
 * drive background work. Each create and start first cancels a fixed notification when no counted
 * activity is started. Each start also requests the keep-alive foreground service while its status
 * flag says it is not started. An upload coroutine is launched on the IO dispatcher when the
 * splash page is created and again when the last counted activity stops. The remaining lifecycle
 * callbacks do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.eltenex.rainkings.core.ElteNexApp;
import app.event.UploadWorker;

import com.eltenex.rainkings.notify.functions.app.view.AppPage;
import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;
import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;
import com.eltenex.rainkings.startalive.RNAliveService;
import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import keepalive.AliveState;

import notifications.NotificationHelper;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	
   /**
    * Static and unsynchronized, so every tracker instance shares one counter, updated from the
    * lifecycle callbacks.
    */
   public static int activeCount = 0;


   public final void cancelAliveNotification() {
      // onActivityCreated and onActivityStarted both call this before any increment, so an
      // activity starting while none are counted still cancels the notification.
      if(activeCount == 0) {
         try {
            NotificationManagerCompat manager = NotificationHelper.INSTANCE.manager;
            if(manager != null) {
               manager.cancel((String)null, 4434);
            }
         } catch (Throwable e) {
            // A failed cancel is printed and swallowed, so the lifecycle callback never throws
            // from here.
            e.printStackTrace();
         }
      }

   }

   @Override
   public void onActivityCreated(final Activity activity, final Bundle bundle) {
      this.cancelAliveNotification();
      if(activity instanceof SplashPage) {
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadWorker(null));
      }

   }

   @Override
   public void onActivityStarted(final Activity activity) {
      this.cancelAliveNotification();
      // The service is requested on every start while the flag stays false, so several starts
      // before the service sets it issue several requests; a failed start is only printed.
      if(!AliveState.status.started) {
         try {
            Application application = ElteNexApp.holder.getApplication();
            ContextCompat.startForegroundService(application, new Intent(application, RNAliveService.class));
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      // This exclusion test must match the one in onActivityStopped exactly, or the counter drifts
      // and the zero checks misfire. Trace: start A gives 1, start B gives 2, stop A gives 1, stop
      // B gives 0 and launches an upload.
      if(!(activity instanceof ChargePage) && !(activity instanceof AppPage) && !(activity instanceof GuidePage)) {
         ++activeCount;
      }

   }

   @Override
   public void onActivityStopped(final Activity activity) {
      if(!(activity instanceof ChargePage) && !(activity instanceof AppPage) && !(activity instanceof GuidePage)) {
         --activeCount;
         // Only the step down to zero launches the upload; each launch builds a new scope that is
         // not stored, so nothing here can cancel it.
         if(activeCount == 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadWorker(null));
         }
      }

   }

   
	@Override
	public void onActivityPaused(Activity activity) {
	}


	@Override
	public void onActivityResumed(Activity activity) {
	}


	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}


	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	
}
