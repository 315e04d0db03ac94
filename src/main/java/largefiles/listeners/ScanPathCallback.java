/*
 * Takes the path string from the storage access request and schedules page work on the main thread
 * 500 ms later. DispatchRunnable receives the page, the path and the number 12 unchanged.
 */
package largefiles.listeners;

import android.os.Handler;
import android.os.Looper;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import runnables.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ScanPathCallback extends Lambda implements Function1 {

    public final LargeFilesPage page;

    public ScanPathCallback(LargeFilesPage activity) {
        super(1);
        this.page = activity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A main-looper handler makes the runnable run on the UI thread whatever thread this
        // callback is invoked on.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new DispatchRunnable(this.page, str, 12), 500L);
        return Unit.INSTANCE;
    }
}
