/*
 * Passed to LottieHelper.bindAnimation as the show callback. Each invoke only makes the page's
 * animation view visible (0 is View.VISIBLE) and returns Unit.
 */
package notification.clear.page;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NotificationClearShowProgress extends Lambda implements Function0 {
  public final NotificationClearPage page;

  @Override
  public final Object invoke() {
    NotificationClearPage.bindingOf(this.page).animationView.setVisibility(0);
    return Unit.INSTANCE;
  }

  public NotificationClearShowProgress(NotificationClearPage page) {
    super(0);
    this.page = page;
  }
}
