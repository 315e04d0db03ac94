// Stand-in for the virus-scan SDK's scan listener (not served by any registry), under the name the app gives it:
// the SDK's scan task (ralvorio.ScanTask) reports through it; VirusScanPage.ScanCallback implements it.
package scanengine;

import ralvorio.model.ThreatResult;

public abstract class ScanEventListener {
    /** The scan stopped on an error (ScanTask.ERROR_*). */
    public abstract void onStageChanged(int stage);

    /** One app's verdict. */
    public abstract void onItemScanned(ThreatResult result);

    /** Every app got its verdict. */
    public abstract void onScanFinished();

    /** The scan starts, nothing is scanned yet. */
    public abstract void onScanIdle();

    /** The scan was stopped by the stop flag of its CloudScanner. */
    public abstract void onScanAborted();
}
