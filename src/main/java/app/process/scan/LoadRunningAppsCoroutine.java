/*
 * Suspend state machine that loads two values into the view model in a fixed order: first memory
 * usage on the IO dispatcher, then the running-app list on the Default dispatcher. Each result is
 * published to its MutableLiveData with setValue when its step completes. The label field records
 * which step is pending, and liveData keeps the publish target across a suspension. Resuming after
 * step 1 publishes memory and starts step 2, and resuming after step 2 publishes the app list.
 * Memory is therefore published before the app list load begins.
 */
package app.process.scan;

import android.content.Context;

import strings.StringDecoder;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessViewModel$loadRunningApps$1", f = "AppProcessViewModel.kt", l = {36, 37}, m = "invokeSuspend")
public final class LoadRunningAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public int label;
    // Target LiveData saved across a suspension so that the resumed call knows where to publish
    // the result.
    public MutableLiveData liveData;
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
        // Label 0 is the first entry, 1 means the memory load has finished, and 2 means the app
        // list load has finished. Any other value is rejected.
        int i = label;
        MutableLiveData appsTarget;
        MutableLiveData memoryTarget;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                appsTarget = liveData;
                // Rethrows a failure from the app list step instead of publishing it.
                ResultKt.throwOnFailure(obj);
                appsTarget.setValue(obj);
                return Unit.INSTANCE;
            }
            memoryTarget = liveData;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ProcessViewModel processviewmodel = viewModel;
            memoryTarget = processviewmodel.memoryData;
            Context memoryContext = context;
            // Saved to the field before suspending, because local variables do not survive a
            // return of COROUTINE_SUSPENDED.
            liveData = memoryTarget;
            label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), new MemoryUsageCoroutine(memoryContext, processviewmodel, null), this);
            // If withContext completes without suspending, execution falls through and publishes
            // within the same call.
            if (obj == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        // This point is reached directly from label 0 or on resumption at label 1.
        memoryTarget.setValue(obj);
        appsTarget = viewModel.appsData;
        Context appsContext = context;
        liveData = appsTarget;
        label = 2;
        Object apps = BuildersKt.withContext(Dispatchers.getDefault(), new LoadRunningAppsInnerCoroutine(appsContext, null), this);
        if (apps == coroutinesingletons) {
            return coroutinesingletons;
        }
        appsTarget.setValue(apps);
        return Unit.INSTANCE;
    }
}
