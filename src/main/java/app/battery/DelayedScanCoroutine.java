package app.battery;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import strings.StringDecoder;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage$startScan$1$list$1", f = "BatteryInfoResultPage.kt", l = { 139 }, m = "invokeSuspend")
public final class DelayedScanCoroutine extends lg.h_2 implements qg.l_2 {
    public int label;
    public final BatteryInfoResultPage page;

    public DelayedScanCoroutine(final BatteryInfoResultPage page, final jg.d_2<? super DelayedScanCoroutine> continuation) {
        super(1, (jg.d_2)continuation);
        this.page = page;
    }

    @Override
    public final jg.d_2<fg.m_2> create(final jg.d_2<?> continuation) {
        return (jg.d_2<fg.m_2>)(jg.d_2)new DelayedScanCoroutine(this.page, (jg.d_2)continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((DelayedScanCoroutine)(Object)this.create((jg.d_2)o)).invokeSuspend(fg.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final kg.a_2 coroutine_SUSPENDED = kg.a_2.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            bg.d_2.T(o);
        }
        else {
            bg.d_2.T(o);
            final BatteryInfoResultPage page = this.page;
            final long timeoutMillis = page.timeoutMillis;
            final CollectScanCoroutine continuation = new CollectScanCoroutine(page, null);
            this.label = 1;
            o = zg.v1_2.b(timeoutMillis, continuation, this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return o;
    }
}
