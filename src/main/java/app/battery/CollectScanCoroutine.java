package app.battery;

import sydalia.GlobalAdManager;
import analytics.events.Analytics;
import app.remoteconfig.RemoteConfigManager;
import com.facebook.internal.e_2;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import strings.StringDecoder;
import zg.y_2;

import java.util.Objects;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage$startScan$1$list$1$1", f = "BatteryInfoResultPage.kt", l = { 139 }, m = "invokeSuspend")
public final class CollectScanCoroutine extends lg.h_2 implements qg.p_2 {
    public int label;
    public final BatteryInfoResultPage page;

    public CollectScanCoroutine(final BatteryInfoResultPage page, final jg.d_2<? super CollectScanCoroutine> continuation) {
        super(2, (jg.d_2)continuation);
        this.page = page;
    }

    @Override
    public final jg.d_2<fg.m_2> create(final Object o, final jg.d_2<?> continuation) {
        return (jg.d_2<fg.m_2>)(jg.d_2)new CollectScanCoroutine(this.page, (jg.d_2)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CollectScanCoroutine)(Object)this.create((y_2)o, (jg.d_2)o2)).invokeSuspend(fg.m_2.a);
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
            this.label = 1;
            final BatteryInfoResultPage page2 = page;
            final BatteryInfoResultPage.Companion companion = BatteryInfoResultPage.Launcher;
            Objects.requireNonNull(page2);
            final zg.i_2 cancellableContinuation = new zg.i_2<>(e_2.t(this));
            cancellableContinuation.s();
            // Resumes at once when ads are enabled but the remote flag is off; otherwise the ad callback resumes.
            showAd: {
                if (page2.adEnabled) {
                    final RemoteConfigManager.Lock lock = RemoteConfigManager.lock;
                    if (!RemoteConfigManager.defaults.getFlag()) {
                        cancellableContinuation.resumeWith(null);
                        break showAd;
                    }
                }
                final Analytics.Companion companion2 = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, page2.getAdRequestEventKey(), page2.buildParamsPair(page2.getTargetName(), BatteryInfoResultPage.getTitleForMode(page2)));
                final GlobalAdManager.Companion adCompanion = GlobalAdManager.companion;
                GlobalAdManager.instance.showAd(page2, BatteryInfoResultPage.getTitleForMode(page2), 0, new ScanCallback(page2, cancellableContinuation));
            }
            o = cancellableContinuation.r();
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return o;
    }
}
