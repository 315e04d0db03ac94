/*
 * Ad callback for the second request of a clean, the one keyed by the page's receiver action. On
 * load it logs the secondary event key with the target name and receiver action; a failure is
 * ignored.
 */
package notification.clear.page;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import analytics.events.Analytics;

import sydalia.GlobalAdManager.AdCallback;

import java.util.Map;

public final class NotificationClearEndCallback extends AdCallback {
  public final NotificationClearPage page;

  @Override
  public final void onFailed() {}

  @Override
  public final void onLoaded() {
    Analytics.Companion companion = Analytics.companion;
    Analytics analytics = Analytics.instance;
    Map<String, String> params = this.page.buildParamsPair(this.page.getTargetName(), this.page.getReceiverAction());
    Analytics.logEventWithMapCopy(analytics, this.page.getSecondaryEventKey(), params);
  }

  public NotificationClearEndCallback(NotificationClearPage page) {
    super();
    this.page = page;
  }
}
