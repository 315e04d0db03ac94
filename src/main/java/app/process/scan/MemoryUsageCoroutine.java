/*
 * Suspend block that reads system memory through ActivityManager and returns it as a MemoryUsage,
 * scaled by UNIT_BASE cubed. Used memory is derived as total minus available. It never suspends,
 * so the result comes back in one call, and the caller runs it on the IO dispatcher.
 */
package app.process.scan;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Objects;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessViewModel$memoryUsage$2", f = "AppProcessViewModel.kt", l = {}, m = "invokeSuspend")
public final class MemoryUsageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ProcessViewModel viewModel;

    public MemoryUsageCoroutine(Context context1, ProcessViewModel processviewmodel, Continuation<? super MemoryUsageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        context = context1;
        viewModel = processviewmodel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MemoryUsageCoroutine(context, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((MemoryUsageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context1 = context;
        // A null context gives a null manager, and the memory info then keeps its default zero
        // values.
        ActivityManager manager = (ActivityManager) (context1 != null ? context1.getSystemService(StringDecoder.decode("")) : null);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (manager != null) {
            try {
                // Any exception is swallowed, so a failed read reports the same zero defaults as a
                // missing manager.
                manager.getMemoryInfo(info);
            } catch (Exception exception) {
                // the memory info stays at its defaults
            }
        }
        ProcessViewModel processviewmodel = viewModel;
        long used = info.totalMem - info.availMem;
        // This only checks that the view model is non-null; the divisor itself comes from the
        // static field.
        Objects.requireNonNull(processviewmodel);
        int unitBase = ProcessViewModel.UNIT_BASE;
        // totalMem and availMem are bytes. With UNIT_BASE 1000, 8,000,000,000 bytes becomes 8.0.
        // With 1024, the divisor is 1,073,741,824 and the same bytes give about 7.45.
        float usedMemory = (float) used / (float) Math.pow(unitBase, 3D);
        float totalMemory = (float) info.totalMem / (float) Math.pow(unitBase, 3D);
        return new MemoryUsage(usedMemory, totalMemory);
    }
}
