/*
 * The ad step of the compress scan: it suspends until an ad attempt ends, using a
 * CancellableContinuationImpl that CompressScanCallback resumes from the ad manager. When the page
 * shows its back control and the remote-config flag is off, it resumes at once, with no analytics
 * and no ad. Otherwise it logs an event and asks GlobalAdManager to show an ad on a placement
 * chosen by screen type. It returns whatever value the continuation was resumed with.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import java.util.Objects;

import strings.StringDecoder;


import kotlin.Pair;
import analytics.events.Analytics;

import app.remoteconfig.RemoteConfigManager;

import sydalia.GlobalAdManager;

import state.AppState;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.compress.CompressPage$startScan$1$tasks$1$1", f = "CompressPage.kt", l = {111}, m = "invokeSuspend")
public final class PhotoScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CompressPage page;

    public PhotoScanTask(CompressPage compressPage, Continuation<? super PhotoScanTask> continuation) {
        super(2, (Continuation) continuation);
        this.page = compressPage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            CompressPage compressPage = this.page;
            this.label = 1;
            int pageId = CompressPage.DEFAULT_STATE;
            Objects.requireNonNull(compressPage);
            // The wrapper is built over the intercepted continuation so that a resume from the ad
            // callback is dispatched back to this coroutine's dispatcher.
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // initCancellability must run before the continuation is handed out, so that
            // cancelling this coroutine, for example through the timeout in ScanTaskWithDelay,
            // reaches it.
            cancellableContinuationImpl.initCancellability();
            showAd:
            {
                // Case table: showBack true with the flag off skips the ad; showBack false, or the
                // flag on, falls through to logging and the ad.
                if (compressPage.showBack) {
                    RemoteConfigManager.Companion remoteConfigCompanion = RemoteConfigManager.Companion;
                    if (!RemoteConfigManager.defaults.getFlag()) {
                        // No ad allowed here: resume right away
                        cancellableContinuationImpl.resumeWith(null);
                        break showAd;
                    }
                }
                Analytics.Companion companion = Analytics.companion;
                Analytics analytics = Analytics.instance;
                Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), compressPage.getTargetName())}));
                GlobalAdManager.Companion adCompanion = GlobalAdManager.companion;
                // The ad callback resumes the continuation both on failure and on load.
                GlobalAdManager.instance.showAd(compressPage,
                        AppState.DEFAULT == compressPage.getScreenType() ? StringDecoder.decode("")
                        : StringDecoder.decode(""), 0, new CompressScanCallback(compressPage, cancellableContinuationImpl));
            }
            // getResult returns the suspended marker only if no resume has happened yet. On the
            // no-ad path it already holds the null value, so the coroutine does not suspend.
            result = cancellableContinuationImpl.getResult();
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PhotoScanTask(this.page, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoScanTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
