/*
 * Click handler for an AppPage whose action depends on the kind code fixed at construction. Kind 0
 * logs an analytics event and closes the page; any other kind calls launchForType on the page.
 */
package app.page.listeners;

import android.view.View;

import analytics.events.Analytics;

import com.eltenex.rainkings.notify.functions.app.view.AppPage;

import strings.StringDecoder;

public final class AppPageClickListener implements View.OnClickListener {
  public final int kind;
  public final AppPage page;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        if (1 == page.type) {
          Analytics.Companion companion = Analytics.companion;
          Analytics analytics = Analytics.instance;

          analytics.logEventWithUserProps(StringDecoder.decode(""), null, null);
        } else {
          Analytics.Companion companion1 = Analytics.companion;
          Analytics analytics1 = Analytics.instance;

          analytics1.logEventWithUserProps(StringDecoder.decode(""), null, null);
        }

        // finish runs after the logging call on either branch, so the event is sent before the
        // page closes.
        page.finish();
        return;
      default:
        page.launchForType();
        return;
    }
  }

  public AppPageClickListener(AppPage page, int kind) {
    this.kind = kind;
    this.page = page;
  }
}
