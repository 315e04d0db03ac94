/*
 * Suspend block that reads the running-app list for a context through the shared RunningAppsReader
 * instance and returns it as its result. It never suspends, so invokeSuspend completes in one
 * call. The caller runs it with withContext on the Default dispatcher and receives the list.
 * create and invoke copy the context into a fresh instance for each run.
 */
package app.process.scan;


import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessViewModel$loadRunningAppsInner$2", f = "AppProcessViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadRunningAppsInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public LoadRunningAppsInnerCoroutine(Context context1, Continuation<? super LoadRunningAppsInnerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        context = context1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadRunningAppsInnerCoroutine(context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((LoadRunningAppsInnerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failure, before any reading happens.
        ResultKt.throwOnFailure(obj);
        return RunningAppsReader.instance.read(context);
    }
}
