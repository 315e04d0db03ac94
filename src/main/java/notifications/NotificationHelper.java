/*
 * Posts notifications through a NotificationManagerCompat taken from the application at
 * construction. showDefaultNotification and showAlert each fix an id, a channel and an importance,
 * then call showNotification. showNotification builds through buildNotification, which creates the
 * channel with sound, lights and vibration off if it does not exist yet. It then cancels and
 * reposts under that id. isChannelEnabled checks both the app-wide switch and the given channel.
 * The single instance is built inside SingletonHolder and published as INSTANCE when this class
 * initializes.
 */
package notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.eltenex.rainkings.core.ElteNexApp;

import analytics.events.Analytics;

import app.notification.RemoteNotification;

import app.ui.NotificationBuilder;

import strings.StringDecoder;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationHelper {
   public static final Companion companion = new Companion();
   public static final NotificationHelper INSTANCE;
    /**
     * Set once in the constructor; every method treats a null manager by skipping the manager
     * calls.
     */
    public NotificationManagerCompat manager;

   /**
    * rn1 and rn2 are passed unchanged to NotificationBuilder, along with ongoing and the channel
    * id.
    */
   public final Notification buildNotification(Context context, RemoteNotification rn1, RemoteNotification rn2, String channelId, int importance, boolean ongoing) {
      NotificationManagerCompat c2 = this.manager;
      // Create the channel if it does not exist yet
      if ((c2 != null ? c2.getNotificationChannel(channelId) : null) == null) {
         // The channel id doubles as the channel's visible name, and importance is set again below
         // with the same value.
         NotificationChannelCompat.Builder spec = new NotificationChannelCompat.Builder(channelId, importance);
         spec.setName(channelId);
         spec.setSound(null, null);
         spec.setImportance(importance);
         spec.setLightsEnabled(false);
         spec.setVibrationEnabled(false);
         NotificationManagerCompat c3 = this.manager;
         if (c3 != null) {
            c3.createNotificationChannel(spec.build());
         }
      }

      // The notification is built even when no channel could be created, because a null manager
      // skips creation.
      return (new NotificationBuilder(context, rn1, rn2, ongoing, channelId)).build();
   }

   /**
    * Returns false for a null context, a null manager, or notifications turned off app-wide. On
    * API 26 and above it also returns false for an existing channel with importance 0; a channel
    * not yet created counts as enabled.
    */
   public final boolean isChannelEnabled(Context context, String channelId) {
      boolean enabled = false;
      if (context != null) {
         NotificationManagerCompat handle = this.manager;
         if (handle != null && handle.areNotificationsEnabled()) {
            boolean blocked = false;
            NotificationManagerCompat handle2 = this.manager;
            if (handle2 != null) {
               NotificationChannelCompat spec = null;
               if (Build.VERSION.SDK_INT >= 26) {
                  spec = handle2.getNotificationChannelCompat(channelId);
               }

               // A channel with importance 0 has been switched off
               if (spec != null && spec.getImportance() == 0) {
                  blocked = true;
               }
            }

            if (!blocked) {
               enabled = true;
            }
         }
      }
      return enabled;
   }

   public final void showNotification(Context context, RemoteNotification rn1, RemoteNotification rn2, int id, String channelId, int importance, boolean ongoing) {
      if (context != null) {
         try {
            Notification notification = this.buildNotification(context, rn1, rn2, channelId, importance, ongoing);
            NotificationManagerCompat handle = this.manager;
            if (handle != null) {
               // Any notification already posted under this id, with no tag, is removed before the
               // new one is posted.
               handle.cancel(null, id);
               handle.notify(null, id, notification);
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }

      }
   }

   public final void showDefaultNotification(Context context, RemoteNotification rn1, RemoteNotification rn2) {
      String channelId = StringDecoder.decode("");
      // Id 4434 differs from showAlert's 4432, so each one cancels and replaces only a
      // notification of its own kind.
      this.showNotification(context, rn1, rn2, 4434, channelId, 4, false);
   }

   public final void showAlert(Context context, RemoteNotification rn1, RemoteNotification rn2, boolean logEvent) {
      // logEvent controls only the analytics call; the notification is shown either way.
      if (logEvent) {
         Analytics.instance.logEventOnly(StringDecoder.decode(""));
      }
      String channelId = StringDecoder.decode("");
      // Unlike the default notification, this one is ongoing and uses importance 3 instead of 4.
      this.showNotification(context, rn1, rn2, 4432, channelId, 3, true);
   }

    public static final class Companion {
        public Companion() {
        }
    }

    public static final class SingletonHolder {
        public static final NotificationHelper.SingletonHolder INSTANCE;
        public static final NotificationHelper helper;

        public SingletonHolder() {
        }
        static {
            INSTANCE = null;
            helper = new NotificationHelper();
        }
    }

   static {
       // Reading SingletonHolder runs its static initializer, which constructs the helper when
       // NotificationHelper first initializes.
       NotificationHelper.SingletonHolder holder = NotificationHelper.SingletonHolder.INSTANCE;
       INSTANCE = NotificationHelper.SingletonHolder.helper;
   }
    public NotificationHelper() {
        // The application holder must already be set when this class first loads, because this
        // constructor runs during static initialization.
        Application application = ElteNexApp.holder.getApplication();
        this.manager = NotificationManagerCompat.from(application);
    }
}
