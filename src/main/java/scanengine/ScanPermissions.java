package scanengine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** The virus scan's gate: it may list the other installed apps (package visibility, Android 11+). */
public final class ScanPermissions {
    private ScanPermissions() {
    }

    public static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < 30
                || ContextCompat.checkSelfPermission(context, Manifest.permission.QUERY_ALL_PACKAGES)
                == PackageManager.PERMISSION_GRANTED;
    }
}
