/*
 * Action run with an app entry that starts an activity. Its intent carries the entry's package
 * name inside a URI built from parts, and the intent action and URI scheme come from decoded
 * strings. It then posts a delayed task to the main looper. The page's view model must already be
 * set; otherwise Kotlin's uninitialized-property exception is raised.
 */
package app.process.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAppSettingsAction extends Lambda implements Function1 {
    public final AppProcessPage page;

    public OpenAppSettingsAction(AppProcessPage appprocesspage) {
        super(1);
        page = appprocesspage;
    }

    @Override
    public final Object invoke(Object obj) {
        AppEntry appentry = (AppEntry) obj;
        if (page.viewModel != null) {
            String packageName = appentry.packageName;
            page.startActivity((new Intent(StringDecoder.decode(""))).setData(Uri.fromParts(StringDecoder.decode(""), packageName, null)));
            Handler handler = new Handler(Looper.getMainLooper());
            // The posted task runs 500 ms later on the main thread, after the activity launch has
            // been requested.
            handler.postDelayed(new androidx.activity.g_2(page, 18), 500L);
        } else
        {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            // Never reached at run time, because the preceding call always throws.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
