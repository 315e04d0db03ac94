/*
 * Suspend block that does not return until an ad step has finished. It waits on a cancellable
 * continuation. If the page's showBack flag is set and the remote config flag is off, it resumes
 * at once. Otherwise it logs an analytics event under key V and asks the ad manager to show an ad,
 * passing a ScanCallback that resumes the continuation on load or on failure. The label field
 * records whether the block has already suspended, so the resumed call only returns the result.
 */
package app.process.scan;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import sydalia.GlobalAdManager;
import analytics.events.Analytics;
import java.util.Objects;
import app.remoteconfig.RemoteConfigManager;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage$startScan$1$list$1$1", f = "AppProcessPage.kt", l = 99, m = "invokeSuspend")
public final class ScanAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppProcessPage page;
    public int label;

    public ScanAppsCoroutine(AppProcessPage appprocesspage, Continuation<? super ScanAppsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        page = appprocesspage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanAppsCoroutine(page, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ScanAppsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AppProcessPage appprocesspage = page;
            label = 1;
            AppProcessPage.Launcher companion = AppProcessPage.launcher;
            Objects.requireNonNull(appprocesspage);
            // Wraps the intercepted form of this coroutine, so cancelling the caller, for example
            // through the surrounding timeout, also cancels this wait.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // Must run before the continuation is handed out, so that cancellation is tracked from
            // the start.
            continuation.initCancellability();
            request: {
                // with the remote check on, a disabled flag resumes without showing the ad
                if (appprocesspage.showBack) {
                    RemoteConfigManager.Companion remoteCompanion = RemoteConfigManager.Companion;
                    if (!RemoteConfigManager.defaults.getFlag()) {
                        // Resumes with null, so the block's result on this path is null.
                        continuation.resumeWith(null);
                        break request;
                    }
                }
                Analytics.Companion analyticsCompanion = Analytics.companion;
                Analytics.logEventWithMapCopy(Analytics.instance, appprocesspage.getKeyV(), appprocesspage.buildParamsPair(appprocesspage.getTargetName(), AppProcessPage.resolveTitle(appprocesspage)));
                GlobalAdManager.Companion adCompanion = GlobalAdManager.companion;
                GlobalAdManager.instance.showAd(appprocesspage, AppProcessPage.resolveTitle(appprocesspage), 0, new ScanCallback(appprocesspage, continuation));
            }
            // getResult returns the value at once if the continuation was already resumed, as on
            // the disabled-flag path or with a synchronous callback. Otherwise it returns
            // COROUTINE_SUSPENDED.
            obj = continuation.getResult();
            if (obj == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        // The value the continuation was resumed with, which is null on every shown path.
        return obj;
    }
}
