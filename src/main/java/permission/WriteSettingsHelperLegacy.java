/*
 * Reports that system settings can always be written, and registers a launcher that never opens a
 * screen. Its contract's getSynchronousResult returns true, so the androidx result registry hands
 * true to the callback straight away.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

// Before Android 6 an app that declares WRITE_SETTINGS may always write system settings: nothing to ask for.
public final class WriteSettingsHelperLegacy implements WriteSettingsHelper {

    @Override
    public boolean canWriteSettings(Context context) {
        return true;
    }

    @Override
    public ActivityResultLauncher<Void> launchWriteSettings(ComponentActivity activity, ActivityResultCallback<Boolean> callback) {
        // registerForActivityResult has to run before the activity reaches STARTED, so callers
        // must get this launcher early, for example while the activity is being created.
        return activity.registerForActivityResult(new ActivityResultContract<Void, Boolean>() {
            @Override
            public Intent createIntent(Context context, Void input) {
                // This intent is built only when getSynchronousResult returns null, which this
                // contract never does.
                return new Intent(Settings.ACTION_SETTINGS);
            }

            @Override
            public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
                return new SynchronousResult<>(true);
            }

            @Override
            public Boolean parseResult(int resultCode, Intent intent) {
                // Reached only after a real activity result. Any result code maps to true.
                return true;
            }
        }, callback);
    }
}
