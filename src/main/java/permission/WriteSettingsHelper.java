/*
 * A contract for checking the write-settings permission and for registering a launcher that
 * requests it, with the outcome delivered as a Boolean.
 */
package permission;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

public interface WriteSettingsHelper {
    // 检查是否有写入系统设置的权限
    boolean canWriteSettings(Context context);
    // 启动系统权限请求
    ActivityResultLauncher<Void> launchWriteSettings(ComponentActivity componentActivity, ActivityResultCallback<Boolean> callback);
}
