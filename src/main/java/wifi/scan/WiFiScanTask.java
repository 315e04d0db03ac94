/*
 * Base class for a Wi-Fi host scan. Subclasses implement onResults, which receives the shared list
 * the probes fill. scanJob, when it is set, is cancelled before delivery.
 */
package wifi.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.HostInfo;
import kotlinx.coroutines.JobSupport;

public abstract class WiFiScanTask {
    
    public final List<HostInfo> results;
    
    public JobSupport scanJob;
    public JobSupport hostJob;
    
    public WiFiScanTask() {
        // A synchronized list, because many probe coroutines add to it at the same time.
        this.results = Collections.synchronizedList(new ArrayList<>());
    }
    
    public abstract void onResults(List<HostInfo> results);
}
