/*
 * An ad callback bound to the junk page that logs an analytics event only when its ad loads;
 * onFailed does nothing.
 */
package callbacks;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;

// The junk page's second ad placement: logs when its ad loads.
public final class SecondaryAdCallback extends GlobalAdManager.AdCallback {
   public final JunkCleanerPage page;

   public SecondaryAdCallback(JunkCleanerPage page) {
      super();
      this.page = page;
   }

   @Override
   public final void onLoaded() {
      // Same shape as the primary callback, but the event name and key come from the page's
      // secondary getters.
      Analytics.logEventWithMapCopy(Analytics.instance, this.page.getSecondaryEventKey(), this.page.buildParamsPair(this.page.getTargetName(), this.page.getSecondaryKey()));
   }

   @Override
   public final void onFailed() {
   }
}
