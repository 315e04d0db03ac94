/*
 * Builds styled summary text for a NotifyModel: AppManager's cached delay is formatted into string
 * 2131886275, that result is embedded in string 2131886167, and the delay part is bolded and
 * tinted with the parent's accentColor. The spannable is computed anew on each invoke.
 */
package app.notify.ui;

import android.content.Context;
import app.ui.StyledText;
import cleaner.AppManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummaryTextBuilder extends Lambda implements Function0 {

   public SummaryTextBuilder(NotifyModel parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public final Object invoke() {
      Context context = this.parent.context;
      AppManager.Companion companion = AppManager.Companion;
      Object[] args = new Object[]{AppManager.instance.getCachedDelay()};
      String delay = context.getString(2131886275, args);
      String summary = this.parent.context.getString(2131886167, delay);
      StyledText.Builder builder = new StyledText.Builder(summary, delay);
      builder.bold();
      builder.foregroundColor(this.parent.accentColor);
      return builder.spannable;
   }

   public final NotifyModel parent;
}
