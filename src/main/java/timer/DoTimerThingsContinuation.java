package timer;

import android.content.Context;

import jg.d_2;

import lg.c_2;
import lg.e_2;

@e_2(
        c = "com.eltenex.rainkings.core.timer.ElteNexTimer",
        f = "ElteNexTimer.kt",
        l = {50, 51},
        m = "doTimerThings")
public final class DoTimerThingsContinuation extends c_2 {
    public Object result;
    public int label;
    public final CleanerTimer outer;
    public CleanerTimer timer;
    public Context context;

    public DoTimerThingsContinuation(CleanerTimer outer, d_2<? super DoTimerThingsContinuation> completion) {
        super((d_2) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return CleanerTimer.doTimerThings(outer, null, this);
    }
}
