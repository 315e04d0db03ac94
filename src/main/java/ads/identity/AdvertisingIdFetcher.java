/*
 * Runnable that reads the advertising id and the limit-ad-tracking flag from the given context and
 * calls store.a with the keys "gaid" and "lat". Any exception is swallowed, and the final call on
 * the store runs whether or not the lookup succeeded.
 */
package ads.identity;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.h_2;

public final class AdvertisingIdFetcher implements Runnable {

   public com.ironsource.environment.c.a_2 store;

   public Context context;


   public AdvertisingIdFetcher(com.ironsource.environment.c.a_2 store, Context context) {
      this.store = store;
      this.context = context;
   }

   @Override
   public final void run() {
      try {
         com.ironsource.environment.c.a_2 store = this.store;
         Context context = this.context;
         if(context != null) {
            // expects the advertising id followed by the limit-ad-tracking flag
            String[] advertisingInfo = h_2.C(context);
            // Any result without exactly two elements is ignored; Boolean.valueOf gives false for
            // any flag text except a case-insensitive "true".
            if(advertisingInfo != null && advertisingInfo.length == 2) {
               String advertisingId = advertisingInfo[0];
               Boolean limitAdTracking = Boolean.valueOf(advertisingInfo[1]);
               // An empty or null id skips both calls, so the flag is never stored without an id.
               if(!TextUtils.isEmpty(advertisingId)) {
                  store.a("gaid", advertisingId);
                  store.a("lat", limitAdTracking);
               }
            }
         }
      } catch (Exception e) {
         // ignored
      }

      // Placed after the try so it runs even when the lookup throws or yields nothing usable.
      this.store.b.set(false);
   }
}
