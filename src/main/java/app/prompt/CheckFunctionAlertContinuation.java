package app.prompt;

@lg.e_2(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager", f = "GuideManager.kt", l = 112, m = "checkFunctionAlert")
public final class CheckFunctionAlertContinuation extends lg.c_2 {
    public final  GuideManager manager;
    public        int          label;
    public        Object       result;

    public CheckFunctionAlertContinuation(final GuideManager guideManager, final jg.d_2<? super CheckFunctionAlertContinuation> completion) {
        super((jg.d_2) completion);
        this.manager = guideManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GuideManager.checkFunctionAlert(manager, null, this);
    }
}
