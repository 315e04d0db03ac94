/*
 * A no-argument Kotlin function object that, when invoked, asks StoragePermissionHelper to request
 * all-files access for the junk page. It passes a PermissionResultCallback bound to the same page
 * and returns Unit.
 */
package callbacks;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import permission.storage.StoragePermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// "Go" on the junk page's all-files-access dialog: opens the access setting.
public final class DialogPositiveListener extends Lambda implements Function0 {
   public final JunkCleanerPage page;

   public DialogPositiveListener(JunkCleanerPage page) {
      super(0);
      this.page = page;
   }

   @Override
   public final Object invoke() {
      StoragePermissionHelper.instance.requestAllFilesAccess(this.page, new PermissionResultCallback(this.page));
      return Unit.INSTANCE;
   }
}
