/*
 * Receives the Boolean passed back through LottieHelper.bindAnimation and updates
 * NotificationClearPage. True logs an event with the target name and shows the done layout. False
 * hides the empty tip and opens ResultPage with a bundle holding the notification-clean event type
 * and the page's screen type.
 */
package notification.clear.page;

import android.os.Bundle;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import analytics.events.Analytics;

import events.EventType;

import java.util.Map;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationClearResultCallback extends Lambda implements Function1 {
  public final NotificationClearPage page;

  @Override
  public final Object invoke(Object p1) {
    // The argument is cast and unboxed directly, so a null or non-Boolean value throws here.
    boolean it = ((Boolean) p1).booleanValue();
    if (it) {
      Analytics.Companion companion = Analytics.companion;
      Analytics analytics = Analytics.instance;
      Map<String, String> params = this.page.buildParams(this.page.getTargetName());
      Analytics.logEventWithMapCopy(analytics, this.page.getKeyD(), params);

      NotificationClearPage.bindingOf(this.page).doneLayout.setVisibility(0);
    } else {

      NotificationClearPage.bindingOf(this.page).emptyTip.setVisibility(8);
      Bundle bundle = new Bundle();


      bundle.putSerializable(StringDecoder.decode(""), EventType.NOTIFICATION_CLEAN);


      bundle.putSerializable(StringDecoder.decode(""), this.page.getScreenType());
      ResultPage.launcher.start(this.page, bundle);
    }
    return Unit.INSTANCE;
  }

  public NotificationClearResultCallback(NotificationClearPage page) {
    super(1);
    this.page = page;
  }
}
