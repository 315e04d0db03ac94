package notification.clear.page;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import app.core.types.Unit;

import lambdas.Lambda;

import functions.Function0;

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
