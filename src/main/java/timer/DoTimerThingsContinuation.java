/*
 * Continuation frame for CleanerTimer.doTimerThings. It holds the step label, the last result, and
 * the timer and context saved across suspension. On resume it re-enters doTimerThings with the
 * resume flag set in label, so the method continues from the stored step instead of starting over.
 */
package timer;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer",
        f = "ElteNexTimer.kt",
        l = {50, 51},
        m = "doTimerThings")
public final class DoTimerThingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CleanerTimer outer;
    public CleanerTimer timer;
    public Context context;

    public DoTimerThingsContinuation(CleanerTimer outer, Continuation<? super DoTimerThingsContinuation> completion) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Context is passed as null. At step 1, doTimerThings restores it from the context field.
        label |= Integer.MIN_VALUE;
        return CleanerTimer.doTimerThings(outer, null, this);
    }
}
