/*
 * A no-argument Kotlin function object holding the junk page and its dialog. When invoked, it
 * closes the dialog first, then runs the page's back action, and returns Unit.
 */
package callbacks;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import app.ui.dialog.RepairDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// "Later" on the junk page's all-files-access dialog: closes it and leaves the page.
public final class DialogNegativeListener extends Lambda implements Function0 {
   public final JunkCleanerPage page;
   public final RepairDialog dialog;

   public DialogNegativeListener(JunkCleanerPage page, RepairDialog dialog) {
      // Arity 0: invoke takes no arguments.
      super(0);
      this.page = page;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Dismissed before the back action so the dialog's window is not left on a page that may be
      // finishing.
      this.dialog.dismiss();
      this.page.onBackPressed();
      return Unit.INSTANCE;
   }
}
