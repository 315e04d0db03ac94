/*
 * Top-level scan coroutine. It wraps ScanAppsWithTimeoutCoroutine in a single LaunchConfig with
 * default start, hands it with the current scope to ConcurrentRunner, and suspends in run, which
 * is given ScanResultHandler as its result callback. The coroutine's CoroutineScope receiver is
 * kept in the scope field, which create sets before invokeSuspend runs. The label field separates
 * the first call from the resumption after run suspends, and the coroutine returns Unit either
 * way.
 */
package app.process.scan;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import java.util.List;

import parallel.ConcurrentRunner;
import coroutines.LaunchConfig;
import kotlinx.coroutines.CoroutineStart;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage$startScan$1", f = "AppProcessPage.kt", l = 103, m = "invokeSuspend")
public final class StartScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public int label;
    public final AppProcessPage page;

    public StartScanCoroutine(AppProcessPage appprocesspage, Continuation<? super StartScanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        page = appprocesspage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StartScanCoroutine coroutine = new StartScanCoroutine(page, (Continuation) continuation);
        // The scope must be stored here, because invokeSuspend reads it from the field and not
        // from its argument.
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartScanCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // A one-element list, so this coroutine hands the runner a single timed scan job.
            List asList = ArraysKt.asList(new LaunchConfig[]{new LaunchConfig<>(null, new ScanAppsWithTimeoutCoroutine(page, null), CoroutineStart.DEFAULT, 1)});
            ConcurrentRunner concurrentRunner = new ConcurrentRunner(coroutineScope, asList);
            ScanResultHandler result = new ScanResultHandler(page);
            label = 1;
            // On COROUTINE_SUSPENDED, label stays at 1, so the resumed call skips straight to
            // returning Unit.
            if (concurrentRunner.run(result, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
