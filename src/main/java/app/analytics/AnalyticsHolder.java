/*
 * Lazily creates one FirebaseAnalytics instance from the default FirebaseApp's application context
 * and hands it out through a static getter.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
   public static volatile FirebaseAnalytics instance = null;
   public static final Object lock = new Object();


   public static final FirebaseAnalytics getAnalytics() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
      // check stops two threads from both creating an instance.
      if(instance == null) {
         synchronized(lock) {
            if(instance == null) {
               FirebaseApp coreApp = FirebaseApp.getInstance();
               instance = FirebaseAnalytics.getInstance(coreApp.getApplicationContext());
            }
         }
      }

      FirebaseAnalytics analytics = instance;
      Intrinsics.checkNotNull(analytics);
      return analytics;
   }
}
