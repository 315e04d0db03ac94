/*
 * Returns a string resource of the AppPage each time it is invoked, so the text is looked up only
 * when it is needed.
 */
package app.page.listeners;

import com.eltenex.rainkings.notify.functions.app.view.AppPage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AppPageTitleSupplier extends Lambda implements Function0 {
  public final AppPage page;

  @Override
  public final Object invoke() {
    return page.getString(2131886893);
  }

  public AppPageTitleSupplier(AppPage page) {
    super(0);
    this.page = page;
  }
}
