/*
 * Starts one ProbeHostCoroutine for each last address octet from 1 to 255, as async children of
 * the scope this coroutine runs in. It returns without awaiting them. The scope comes from create,
 * which stores the receiver object in scope. invokeSuspend casts that field, so it must run on an
 * instance made by create and not on the one built directly.
 */
package wifi.scan;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

/* compiled from: WiFiScanTask.kt */
@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.wifi.task.WiFiScanTask$startDeviceTask$1", f = "WiFiScanTask.kt", l = {}, m =
        "invokeSuspend")
public final class DeviceScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Context context;
    public final WiFiScanTask task;
    // Set only by create. It stays null on an instance built through the constructor.
    public Object scope;
    
    public DeviceScanCoroutine(Context context,
                               WiFiScanTask wiFiScanTask,
                               Continuation<? super DeviceScanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.task = wiFiScanTask;
    }
    
    
    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        final DeviceScanCoroutine dseScanDevice =
                new DeviceScanCoroutine(this.context, this.task, (Continuation) continuation);
        // Storing the receiver here is what lets invokeSuspend launch the probes as children of
        // the running scope.
        dseScanDevice.scope = obj;
        return (Continuation<Unit>) (Continuation) dseScanDevice;
    }
    
    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        return ((DeviceScanCoroutine) (Object)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int index = 1;
        // Octets 0 and 256 are skipped, so exactly 255 probes are started.
        while (index < 256) {
            // The returned Deferred values are not kept. The probes are cancelled together with
            // their parent scope, and results arrive only through CollectHostAction.
            BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProbeHostCoroutine(this.context, index, this.task, null));
            index++;
        }
        
        return Unit.INSTANCE;
    }
}
