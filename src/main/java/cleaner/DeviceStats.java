/*
 * Supplies device figures for display: the battery temperature read from the sticky battery
 * broadcast, a memory-usage percentage, and random delays that are drawn once and then reused. The
 * memory figure is cached in cachedUsage and halved while under 15 minutes have passed since a
 * timestamp read from Prefs. usageHigh records that the halving was applied, so it happens once
 * per window. After the window ends, a fresh reading replaces the halved figure. All of this state
 * lives in one shared instance.
 */
package cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.appevents.h_2;

import permission.storage.StoragePermissionHelper;

import preferences.Prefs;

import strings.StringDecoder;
import kotlin.random.Random;

public final class DeviceStats {
    
    public static final Companion Companion = new Companion();
    public static final DeviceStats instance = Instances.instance;
    public long cachedDelay = -1;
    public int cachedUsage = -1;
    public int useCount;
    public boolean usageHigh;
    public long cachedDelayAlt = -1;

    public static final class Companion {
    }

    public static final class Instances {
        public static final Instances INSTANCE = new Instances();
        public static final DeviceStats instance = new DeviceStats();
    }
    
    public final int getBatteryTemperature(Context context) {
        if (context != null) {
            // Registering a null receiver returns the current sticky intent without subscribing. A
            // null context, no sticky intent or a missing extra all give -1.
            Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(StringDecoder.decode("")));
            if (battery == null) {
                return -1;
            }
            return battery.getIntExtra(StringDecoder.decode(""), -1);
        }
        return -1;
    }

    public final long getCachedDelay() {
        if (cachedDelay == -1) {
            // Picks k from 500 to 990, adds a fraction in [0,1) and scales the sum by 1,000,000.
            // For example, k = 600 with a fraction of 0.25 gives about 600,250,000; float rounding
            // makes the result inexact.
            float k = Random.Default.nextInt(500, 991);
            cachedDelay = (long) ((Random.Default.nextFloat() + k) * 1000000L);
        }
        return cachedDelay;
    }
    
    public final String getMemoryUsageText(Context context) {
        // A null context returns an empty string and leaves the cache untouched.
        if (context == null) return "";
        // 是否超过15分钟
        boolean isLongRun = System.currentTimeMillis() - ((Number) Prefs.accessor.get(h_2.i(), 0L)).longValue() >= 900000;
        if (cachedUsage == -1) {
            StoragePermissionHelper storagePermissionHelper = StoragePermissionHelper.instance;
            // Usage is (total - available) / total * 100, computed in float and truncated. For
            // example, 8,000 MB total with 2,000 MB available gives 75, or 37 once halved.
            long totalMem = storagePermissionHelper.getMemoryInfo(context).totalMem;
            ActivityManager.MemoryInfo memoryInfo = storagePermissionHelper.getMemoryInfo(context);
            int usage = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 1.0f / totalMem * 100);
            cachedUsage = usage;
            if (!isLongRun) {
                cachedUsage = usage / 2;
                usageHigh = true;
            }
        } else {
            // Inside the window, the value is halved only if usageHigh is not yet set. After the
            // window, it is re-read only if usageHigh is set. Otherwise the cached figure is kept
            // unchanged.
            if (!isLongRun && !usageHigh) {
                cachedUsage /= 2;
                usageHigh = true;
            } else if (isLongRun && usageHigh) {
                usageHigh = false;
                // 更新数据
                StoragePermissionHelper storagePermissionHelper = StoragePermissionHelper.instance;
                long totalMem = storagePermissionHelper.getMemoryInfo(context).totalMem;
                ActivityManager.MemoryInfo memoryInfo = storagePermissionHelper.getMemoryInfo(context);
                cachedUsage = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 1.0f / totalMem * 100);
            }
        }
        // Formats cachedUsage into a string resource, looked up by numeric id, as its one
        // argument.
        return context.getString(2131886631, new Object[]{(Integer) cachedUsage});
    }
    
    public final long getCachedDelayAlt() {
        if (cachedDelayAlt == -1) {
            // Uses the same scheme as getCachedDelay with k from 20 to 78. For example, k = 40
            // with a fraction of 0.5 gives about 40,500,000.
            float k = Random.Default.nextInt(20, 79);
            cachedDelayAlt = (long) ((Random.Default.nextFloat() + k) * 1000000L);
        }
        return cachedDelayAlt;
    }
    
    public final void incrementUseCount() {
        useCount++;
    }

    /** The memory-usage percent, as the charge card's text formats it. */
    public final int getStatusText(Context context) {
        // Called only to refresh cachedUsage; the formatted string is dropped. With a null context
        // the cache is not refreshed and may still be -1.
        getMemoryUsageText(context);
        return cachedUsage;
    }
}
