/*
 * Adds each reported host to the task's shared result list, but only while the given coroutine
 * scope is still active. Hosts reported after the scope is cancelled are dropped.
 */
package wifi.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import model.HostInfo;
import kotlinx.coroutines.CoroutineScopeKt;

/* compiled from: WiFiScanTask.kt */
public final class CollectHostAction extends Lambda implements Function1 {
    
    public final CoroutineScope scope;
    public final WiFiScanTask task;
    
    public CollectHostAction(CoroutineScope coroutineScope, WiFiScanTask wiFiScanTask) {
        super(1);
        this.scope = coroutineScope;
        this.task = wiFiScanTask;
    }
    
    @Override
    public final Object invoke(Object value) {
        final HostInfo info = (HostInfo) value;
        if (CoroutineScopeKt.isActive(scope)) {
            // results is a synchronized list, so many probes can add to it at the same time.
            task.results.add(info);
        }
        return Unit.INSTANCE;
    }
}
