package cleaner;

import android.content.Context;

import concurrency.CoroutineScope;

import continuations.Continuation;

import app.core.types.Unit;

import functions.Function1;
import functions.SuspendFunction2;

import runtime.ResourceStrings;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.eltenex.rainkings.data.AppManager$scan$1", f = "AppManager.kt", l = {}, m = "invokeSuspend")
public final class ScanContinuation extends SuspendLambda implements SuspendFunction2 {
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
        ResourceStrings.throwOnFailure(result);
        AppManager appManager = this.this$0;
        Context context = this.$context;
        Function1<String, Unit> function1 = this.$callback;
        AppManager.Companion companion = AppManager.Companion;
        appManager.forEachNonSystemPackage(context, function1);
        return Unit.INSTANCE;
    }
}
