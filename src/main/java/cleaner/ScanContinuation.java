/*
 * A coroutine body that walks an AppManager's non-system packages and passes each name to a
 * callback as it is found. It keeps the manager, context and callback it captured at construction.
 * create copies them into a new instance for each start, and invoke runs that copy at once. Unlike
 * loadPackageNames, it does not switch dispatchers, so the callback runs on whatever dispatcher
 * starts the coroutine.
 */
package cleaner;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.data.AppManager$scan$1", f = "AppManager.kt", l = {}, m = "invokeSuspend")
public final class ScanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppManager this$0;
    public final Context $context;
    public final Function1<String, Unit> $callback;
    
    public ScanContinuation(AppManager appManager, Context context, Function1<? super String, Unit> function1, Continuation<? super ScanContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = appManager;
        this.$context = context;
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanContinuation(this.this$0, this.$context, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before any scanning starts.
        ResultKt.throwOnFailure(result);
        AppManager appManager = this.this$0;
        Context context = this.$context;
        Function1<String, Unit> function1 = this.$callback;
        AppManager.Companion companion = AppManager.Companion;
        // The scan never suspends, so invokeSuspend always returns Unit. A null context means the
        // callback is never called.
        appManager.forEachNonSystemPackage(context, function1);
        return Unit.INSTANCE;
    }
}
