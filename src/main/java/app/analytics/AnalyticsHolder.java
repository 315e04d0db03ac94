package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.CoreApp;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
   public static volatile FirebaseAnalytics instance = null;
   public static final Object lock = new Object();


   public static final FirebaseAnalytics getAnalytics() {
      if(instance == null) {
         synchronized(lock) {
            if(instance == null) {
               CoreApp coreApp = CoreApp.getInstance();
               coreApp.checkState();
               instance = FirebaseAnalytics.getInstance(coreApp.context);
            }
         }
      }

      FirebaseAnalytics analytics = instance;
      Intrinsics.checkNotNull(analytics);
      return analytics;
   }
}
