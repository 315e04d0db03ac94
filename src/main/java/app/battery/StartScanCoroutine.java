package app.battery;

import com.facebook.internal.e_2;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import coroutines.CoroutineRunner;
import coroutines.DispatchMode;
import coroutines.LaunchConfig;
import strings.StringDecoder;
import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage$startScan$1", f = "BatteryInfoResultPage.kt", l = { 143 }, m = "invokeSuspend")
public final class StartScanCoroutine extends lg.h_2 implements qg.p_2 {
    public Object scope;
    public int label;
    public final BatteryInfoResultPage page;

    public StartScanCoroutine(final BatteryInfoResultPage page, final jg.d_2<? super StartScanCoroutine> continuation) {
        super(2, (jg.d_2)continuation);
        this.page = page;
    }

    @Override
    public final jg.d_2<fg.m_2> create(final Object scope, final jg.d_2<?> continuation) {
        final StartScanCoroutine startScanCoroutine = new StartScanCoroutine(this.page, (jg.d_2)continuation);
        startScanCoroutine.scope = scope;
        return (jg.d_2<fg.m_2>)(jg.d_2)startScanCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StartScanCoroutine)(Object)this.create((y_2)o, (jg.d_2)o2)).invokeSuspend(fg.m_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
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
            final y_2 coroutineScope = (y_2)this.scope;
            final CoroutineRunner coroutineRunner = new CoroutineRunner(coroutineScope, e_2.B(new LaunchConfig[] { new LaunchConfig(null, new DelayedScanCoroutine(this.page, null), DispatchMode.DEFAULT, 1) }));
            final ScanMapHandler continuation = new ScanMapHandler(this.page);
            this.label = 1;
            if (coroutineRunner.run(continuation, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return fg.m_2.a;
    }
}
