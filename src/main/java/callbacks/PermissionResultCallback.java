package callbacks;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Told which setting requestAllFilesAccess opened (null for none); the grant itself reaches the page
// through requestStoragePermission's callback, so nothing more happens here.
public final class PermissionResultCallback extends Lambda implements Function1 {
   public final JunkCleanerPage page;

   public PermissionResultCallback(JunkCleanerPage page) {
      super(1);
      this.page = page;
   }

   @Override
   public final Object invoke(Object setting) {
      return Unit.INSTANCE;
   }
}
