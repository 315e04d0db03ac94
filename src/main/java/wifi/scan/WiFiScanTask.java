package wifi.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.HostInfo;
import zg.p1_2;

public abstract class WiFiScanTask {
    
    public final List<HostInfo> results;
    
    public p1_2 scanJob;
    public p1_2 hostJob;
    
    public WiFiScanTask() {
        this.results = Collections.synchronizedList(new ArrayList<>());
    }
    
    public abstract void onResults(List<HostInfo> results);
}
