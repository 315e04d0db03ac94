package app.largefiles;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// The large-files scan as the page names it: scan runs start, and onScanFinished is told when the scan begins.
public abstract class LargeFilesTask extends LargeFilesFindTask {

    public final Object scan(Context context, Continuation<? super Unit> completion) {
        return start(context, completion);
    }

    public abstract void onScanFinished();

    @Override
    public final void onScanStarted() {
        onScanFinished();
    }
}
