/*
 * Works out once, in the constructor, whether data collection is enabled. A value already stored
 * in a preferences file named after persistenceKey takes priority. Otherwise the app manifest's
 * meta-data flag decides, and without that flag the result is true. On API 24 and above the
 * preferences are read from device-protected storage, so they can be read before the user unlocks
 * the device.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Deferred;

public final class DataCollectionConfig {
   public final Deferred settings;
   public final Context context;
   public boolean dataCollectionEnabled;

   public DataCollectionConfig(Context context, String persistenceKey, Deferred settings) {
      int sdkInt = Build.VERSION.SDK_INT;
      if(sdkInt >= 24) {
         if(sdkInt >= 24) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
         } else {
            context = null;
         }
      }

      this.context = context;
      // Mode 0 is Context.MODE_PRIVATE. Because persistenceKey is appended to the file name, each
      // key reads its own preferences file.
      SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
      this.settings = settings;
      if(preferences.contains("firebase_data_collection_default_enabled")) {
         this.dataCollectionEnabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
         // Without a stored preference the manifest meta-data decides, defaulting to enabled.
         boolean enabled = true;
         try {
            PackageManager packageManager = this.context.getPackageManager();
            ApplicationInfo applicationInfo;
            if(packageManager != null) {
               // Flag 128 is PackageManager.GET_META_DATA. Without it applicationInfo.metaData is
               // not filled.
               applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
            } else {
               applicationInfo = null;
            }

            if(applicationInfo != null) {
               BaseBundle metaData = applicationInfo.metaData;
               // Presence is checked first because getBoolean returns false for a missing key,
               // which would turn collection off instead of leaving the default true.
               if(metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                  enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
         }

         // A NameNotFoundException is swallowed, so the result stays at its default of true.
         this.dataCollectionEnabled = enabled;
      }

   }
}
