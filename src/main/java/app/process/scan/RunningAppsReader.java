/*
 * Lists the user apps that may be running. It walks the installed applications and skips those
 * flagged system or stopped, and this app's own package. Each remaining one becomes an AppEntry
 * with its loaded icon, label and package name.
 */
package app.process.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

// Lists the user apps that may be running: installed, not system, not stopped, not this app.
public final class RunningAppsReader {
    public static final RunningAppsReader instance = new RunningAppsReader();

    public final List<AppEntry> read(Context context) {
        List<AppEntry> apps = new ArrayList<>();
        // A null context gives an empty list rather than an exception.
        if (context == null) {
            return apps;
        }
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // A single mask test drops an app that has either flag set.
            if ((info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_STOPPED)) != 0
                    || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            // Icon and label are loaded eagerly for each app while reading.
            apps.add(new AppEntry(info.loadIcon(pm), info.loadLabel(pm), info.packageName));
        }
        return apps;
    }
}
