package app.process.scan;

import android.content.Context;

import androidx.lifecycle.t_2;

import continuation.Continuation;
import contexts.CoroutineUtils;
import app.core.types.Unit;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import function.Function2;
import intrinsics.CoroutineSingletons;
import results.ResourceStrings;
import strings.StringDecoder;
import suspension.DebugMetadata;
import suspension.SuspendLambda;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessViewModel$loadRunningApps$1", f = "AppProcessViewModel.kt", l = {36, 37}, m = "invokeSuspend")
public final class LoadRunningAppsCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public int label;
    public t_2 liveData;
    public final ProcessViewModel viewModel;

    public LoadRunningAppsCoroutine(ProcessViewModel processviewmodel, Context context1, Continuation<? super LoadRunningAppsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        viewModel = processviewmodel;
        context = context1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadRunningAppsCoroutine(viewModel, context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((LoadRunningAppsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        t_2 appsTarget;
        t_2 memoryTarget;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                appsTarget = liveData;
                ResourceStrings.throwIfFailed(obj);
                appsTarget.j(obj);
                return Unit.INSTANCE;
            }
            memoryTarget = liveData;
            ResourceStrings.throwIfFailed(obj);
        } else {
            ResourceStrings.throwIfFailed(obj);
            ProcessViewModel processviewmodel = viewModel;
            memoryTarget = processviewmodel.memoryData;
            Context memoryContext = context;
            liveData = memoryTarget;
            label = 1;
            obj = CoroutineUtils.withContext(Dispatchers.ioDispatcher, new MemoryUsageCoroutine(memoryContext, processviewmodel, null), this);
            if (obj == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        memoryTarget.j(obj);
        appsTarget = viewModel.appsData;
        Context appsContext = context;
        liveData = appsTarget;
        label = 2;
        Object apps = CoroutineUtils.withContext(Dispatchers.defaultDispatcher, new LoadRunningAppsInnerCoroutine(appsContext, null), this);
        if (apps == coroutinesingletons) {
            return coroutinesingletons;
        }
        appsTarget.j(apps);
        return Unit.INSTANCE;
    }
}
