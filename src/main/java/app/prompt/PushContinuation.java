package app.prompt;

import guide.EventType;

@lg.e_2(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager", f = "GuideManager.kt", l = 227, m = "push")
public final class PushContinuation extends lg.c_2 {
    public EventType             guideType;
    public final GuideManager manager;
    public Object                          result;

    public int label;

    public PushContinuation(final GuideManager guideManager, final jg.d_2<? super PushContinuation> completion) {
        super((jg.d_2) completion);
        this.manager = guideManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GuideManager.push(manager, false, this);
    }
}
