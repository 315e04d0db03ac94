/*
 * Suspends the result-page scan until an ad step on the BatteryInfoResultPage has finished. It
 * runs as a Kotlin suspend-lambda state machine. The first call (label 0) may log an analytics
 * event and ask GlobalAdManager to show an ad, passing a ScanCallback that resumes the coroutine
 * when the ad loads or fails. The resumed call (label 1) only returns the value it was resumed
 * with. DelayedScanCoroutine runs it under a timeout.
 */
package app.battery;

import sydalia.GlobalAdManager;
import analytics.events.Analytics;
import app.remoteconfig.RemoteConfigManager;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import strings.StringDecoder;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage$startScan$1$list$1$1", f = "BatteryInfoResultPage.kt", l = { 139 }, m = "invokeSuspend")
public final class CollectScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BatteryInfoResultPage page;

    public CollectScanCoroutine(final BatteryInfoResultPage page, final Continuation<? super CollectScanCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Each start gets a fresh instance carrying only the page; the scope argument is not kept.
        return (Continuation<Unit>)(Continuation)new CollectScanCoroutine(this.page, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CollectScanCoroutine)(Object)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Any label other than 0 or 1 means the state machine was driven out of order.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumption after the ad step: throwOnFailure rethrows a failure delivered to the
            // continuation, and otherwise the resumed value is returned below.
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final BatteryInfoResultPage page = this.page;
            // Set before suspending, so that the resumed call takes the label-1 branch instead of
            // showing the ad again.
            this.label = 1;
            final BatteryInfoResultPage page2 = page;
            final BatteryInfoResultPage.Launcher companion = BatteryInfoResultPage.launcher;
            Objects.requireNonNull(page2);
            // The continuation wraps this lambda's intercepted continuation in cancellable mode,
            // and initCancellability ties it to the coroutine's Job so a surrounding timeout can
            // cancel the wait.
            final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuation.initCancellability();
            // Resumes at once when ads are enabled but the remote flag is off; otherwise the ad callback resumes.
            showAd: {
                if (page2.showBack) {
                    final RemoteConfigManager.Companion lock = RemoteConfigManager.Companion;
                    if (!RemoteConfigManager.defaults.getFlag()) {
                        cancellableContinuation.resumeWith(null);
                        break showAd;
                    }
                }
                final Analytics.Companion companion2 = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, page2.getKeyV(), page2.buildParamsPair(page2.getTargetName(), BatteryInfoResultPage.getTitleForMode(page2)));
                final GlobalAdManager.Companion adCompanion = GlobalAdManager.companion;
                // The event is logged before the ad request, so it is recorded even when loading
                // later fails.
                GlobalAdManager.instance.showAd(page2, BatteryInfoResultPage.getTitleForMode(page2), 0, new ScanCallback(page2, cancellableContinuation));
            }
            // getResult returns COROUTINE_SUSPENDED while no callback has resumed yet, and returns
            // the value directly when the branch above has already resumed.
            o = cancellableContinuation.getResult();
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return o;
    }
}
