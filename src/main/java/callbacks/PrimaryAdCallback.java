/*
 * An ad callback bound to the junk page. When its ad loads, it logs one analytics event whose name
 * and parameters come from the page's primary getters. A failed load logs nothing.
 */
package callbacks;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;

// The junk page's first ad placement: logs when its ad loads.
public final class PrimaryAdCallback extends GlobalAdManager.AdCallback {
   public final JunkCleanerPage page;

   public PrimaryAdCallback(JunkCleanerPage page) {
      super();
      this.page = page;
   }

   @Override
   public final void onLoaded() {
      Analytics.logEventWithMapCopy(Analytics.instance, this.page.getPrimaryEventKey(), this.page.buildParamsPair(this.page.getTargetName(), this.page.getPrimaryKey()));
   }

   @Override
   public final void onFailed() {
   }
}
