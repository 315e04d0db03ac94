/*
 * An activity result contract that launches an intent built from StringDecoder strings, with the
 * app's package name appended to the data URI. Its Boolean result tells whether the app may now
 * write system settings.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

import strings.StringDecoder;

// 自定义请求向系统写入设置数据权限的结果调度器
public final class WriteSettingsContract extends ActivityResultContract {
    public final Context context;
    
    // 构造启动意图
    @Override
    public Intent createIntent(Context context, Object Void) {
        return new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), true).setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Ignores resultCode and the intent and checks the permission directly. It uses the
        // context given to the constructor, not the one passed to createIntent.
        return Settings.System.canWrite(context.getApplicationContext());
    }
    
    public WriteSettingsContract(Context context) {
        this.context = context;
    }
}
