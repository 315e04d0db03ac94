/*
 * Implements the helper with Settings.System.canWrite and with a WriteSettingsContract registered
 * on the given activity.
 */
package permission;

import android.content.Context;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

public final class WriteSettingsHelperImpl implements WriteSettingsHelper {
    
    @Override
    public ActivityResultLauncher<Void> launchWriteSettings(ComponentActivity activity, ActivityResultCallback<Boolean> callback) {
        // AndroidX requires registration before the activity is started. The returned launcher
        // takes no input.
        return activity.registerForActivityResult(new WriteSettingsContract(activity), callback);
    }
    
    @Override
    public boolean canWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }
}
