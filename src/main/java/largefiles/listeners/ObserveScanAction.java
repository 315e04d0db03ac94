/*
 * Asks for all-files storage access on behalf of the large-files page. The resulting path string
 * is passed to ScanPathCallback.
 */
package largefiles.listeners;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import permission.storage.StoragePermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ObserveScanAction extends Lambda implements Function0 {

    public final LargeFilesPage page;

    public ObserveScanAction(LargeFilesPage activity) {
        super(0);
        this.page = activity;
    }

    @Override
    public Object invoke() {
        LargeFilesPage activity = this.page;
        StoragePermissionHelper.StorageCompanion companion = StoragePermissionHelper.companion;
        // The helper calls ScanPathCallback with a string path once access is handled.
        StoragePermissionHelper.instance.requestAllFilesAccess(activity, new ScanPathCallback(this.page));
        return Unit.INSTANCE;
    }
}
