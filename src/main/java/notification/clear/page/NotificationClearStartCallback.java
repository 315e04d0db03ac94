/*
 * Ad callback for the first request of a clean, the one keyed by the page's extra key. On load it
 * logs the primary event key with the target name and extra key; a failure is ignored.
 */
package notification.clear.page;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import analytics.events.Analytics;

import sydalia.GlobalAdManager.AdCallback;

import java.util.Map;

public final class NotificationClearStartCallback extends AdCallback {
  public final NotificationClearPage page;

  @Override
  public final void onFailed() {}

  @Override
  public final void onLoaded() {
    Analytics.Companion companion = Analytics.companion;
    Analytics analytics = Analytics.instance;
    Map<String, String> params = this.page.buildParamsPair(this.page.getTargetName(), this.page.getExtraKey());
    Analytics.logEventWithMapCopy(analytics, this.page.getPrimaryEventKey(), params);
  }

  public NotificationClearStartCallback(NotificationClearPage page) {
    super();
    this.page = page;
  }
}
