/*
 * Keeps the suspended state of GuideManager.push, including the guide type saved before the IO
 * switch, so push can resume once withContext finishes.
 */
package app.prompt;

import events.EventType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager", f = "GuideManager.kt", l = 227, m = "push")
public final class PushContinuation extends ContinuationImpl {
    public EventType             guideType;
    public final GuideManager manager;
    public Object                          result;

    public int label;

    public PushContinuation(final GuideManager guideManager, final Continuation<? super PushContinuation> completion) {
        super((Continuation) completion);
        this.manager = guideManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // forceShow is passed as false because the resume branch, label 1, only checks the result
        // and never reads it; the top bit set above tells push to reuse this object.
        return GuideManager.push(manager, false, this);
    }
}
