/*
 * One-argument suspend block that runs ScanAppsCoroutine under withTimeoutOrNull, using the page's
 * timeoutMillis. If the ad step does not resume in time, the inner block is cancelled and null is
 * returned instead of an exception. The label field separates the first call from the resumption
 * after the timeout call suspends.
 */
package app.process.scan;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.TimeoutKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage$startScan$1$list$1", f = "AppProcessPage.kt", l = 99, m = "invokeSuspend")
public final class ScanAppsWithTimeoutCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AppProcessPage page;
    public int label;

    public ScanAppsWithTimeoutCoroutine(AppProcessPage appprocesspage, Continuation<? super ScanAppsWithTimeoutCoroutine> continuation) {
        super(1, (Continuation) continuation);
        page = appprocesspage;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanAppsWithTimeoutCoroutine(page, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ScanAppsWithTimeoutCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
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
            // Read once per run, so a later change to timeoutMillis does not affect a wait already
            // in progress.
            long l = appprocesspage.timeoutMillis;
            ScanAppsCoroutine scanappscoroutine = new ScanAppsCoroutine(appprocesspage, null);
            label = 1;
            // A timeout of zero or less returns null at once, without running the inner block.
            obj = TimeoutKt.withTimeoutOrNull(l, scanappscoroutine, this);
            if (obj == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        // Either the inner result or null on timeout. Both are null on the shown paths, so callers
        // cannot tell them apart by value.
        return obj;
    }
}
