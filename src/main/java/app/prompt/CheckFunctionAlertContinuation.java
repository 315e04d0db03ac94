/*
 * Holds the suspended state of GuideManager.checkFunctionAlert, so that call can pause while its
 * passed-in block runs and then pick up where it stopped.
 */
package app.prompt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager", f = "GuideManager.kt", l = 112, m = "checkFunctionAlert")
public final class CheckFunctionAlertContinuation extends ContinuationImpl {
    public final  GuideManager manager;
    public        int          label;
    public        Object       result;

    public CheckFunctionAlertContinuation(final GuideManager guideManager, final Continuation<? super CheckFunctionAlertContinuation> completion) {
        super((Continuation) completion);
        this.manager = guideManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit marks this object as resuming; checkFunctionAlert clears the bit and
        // reuses this state instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // A null block is passed because on resume the label is 1, and that branch never reads the
        // block.
        return GuideManager.checkFunctionAlert(manager, null, this);
    }
}
