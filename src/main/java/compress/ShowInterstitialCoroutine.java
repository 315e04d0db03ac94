/*
 * Suspend body that waits for an interstitial ad step and resumes with null once it is over. It
 * builds a CancellableContinuationImpl on its own intercepted continuation. It either resumes that
 * continuation at once or hands it to CompressTaskCallback, which resumes it when the ad manager
 * reports a load or a failure. getResult then suspends until that resume, or returns at once if it
 * already happened. Because it runs inside LoadAdTaskCoroutine's withTimeout, a callback that
 * never arrives ends in a timeout rather than a hang.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import app.remoteconfig.RemoteConfigManager;
import kotlin.Pair;
import state.AppState;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity$startCompress$1$tasks$1$1", f = "CompressPreviewActivity.kt", l = {136}, m = "invokeSuspend")
public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CompressPreviewActivity this$0;

    public ShowInterstitialCoroutine(CompressPreviewActivity compressPreviewActivity, Continuation<? super ShowInterstitialCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CompressPreviewActivity compressPreviewActivity = this.this$0;
            this.label = 1;
            Objects.requireNonNull(compressPreviewActivity);
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // initCancellability links the continuation to this coroutine's Job, so when the
            // enclosing timeout cancels the coroutine, the pending wait is cancelled too.
            cancellableContinuationImpl.initCancellability();
            // skips the ad and resumes at once when ads are limited and the remote flag is off
            if (compressPreviewActivity.showBack && !RemoteConfigManager.defaults.getFlag()) {
                // Resuming before getResult is called lets getResult return the value directly
                // instead of suspending.
                cancellableContinuationImpl.resumeWith(null);
            } else {
                Analytics.Companion analytics = Analytics.companion;
                String s = StringDecoder.decode("");
                Analytics.logEventWithMapCopy(Analytics.instance, s, MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), compressPreviewActivity.getTargetName())}));
                GlobalAdManager.Companion adManager = GlobalAdManager.companion;
                // The placement string depends on whether the screen type is AppState.DEFAULT, and
                // the callback holds the continuation, so the ad manager's answer ends the wait.
                GlobalAdManager.instance.showAd(compressPreviewActivity, (compressPreviewActivity.getScreenType() == AppState.DEFAULT ? StringDecoder.decode("") : StringDecoder.decode("")), 0, new CompressTaskCallback(compressPreviewActivity, cancellableContinuationImpl));
            }
            // If nothing has resumed yet, getResult returns COROUTINE_SUSPENDED and this frame
            // hands it up; the later resume re-enters with label 1.
            result = cancellableContinuationImpl.getResult();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowInterstitialCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowInterstitialCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
