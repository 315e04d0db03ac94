package app.prompt;

import app.core.types.m_2;

import qg.p_2;

import strings.StringDecoder;

@lg.e_2(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager$Companion$checkFunctionAlert$2", f = "GuideManager.kt", l = 88, m = "invokeSuspend")
public final class FunctionAlertCheckLambda extends lg.h_2 implements p_2 {
    public final  GuideManager manager;
    public boolean flag;
    public int            label;

    public FunctionAlertCheckLambda(final GuideManager guideManager, final jg.d_2<? super FunctionAlertCheckLambda> completion) {
        super(2, (jg.d_2) completion);
        this.manager = guideManager;
    }

    @Override
    public final jg.d_2<m_2> create(final Object value, final jg.d_2<?> completion) {
        final FunctionAlertCheckLambda lambda = new FunctionAlertCheckLambda(this.manager, (jg.d_2) completion);
        lambda.flag = ((Boolean) value);
        return (jg.d_2<m_2>) (jg.d_2) lambda;
    }

    @Override
    public final Object invoke(final Object value, final Object o2) {
        final boolean flag = ((Boolean) value);
        final jg.d_2 continuation = (jg.d_2) o2;
        return ((FunctionAlertCheckLambda) (Object) create(Boolean.valueOf(flag), continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kg.a_2.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label == 0) {
            bg.d_2.T(result);
            final boolean flag = this.flag;
            final GuideManager manager = this.manager;
            this.label = 1;
            if (GuideManager.push(manager, flag, this) == suspended) {
                return suspended;
            }
        }
        else {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            bg.d_2.T(result);
        }
        return m_2.a;
    }
}
