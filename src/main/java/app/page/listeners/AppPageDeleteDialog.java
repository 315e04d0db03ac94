/*
 * On each invoke, reads a cached value from the DeviceStats singleton and stores it on the page as
 * scanTime. It then formats that value as a file size and returns page text in which the formatted
 * part is coloured.
 */
package app.page.listeners;

import app.ui.StyledText;

import cleaner.DeviceStats;

import com.eltenex.rainkings.notify.functions.app.view.AppPage;

import format.FileSizeFormatter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AppPageDeleteDialog extends Lambda implements Function0 {
  public final AppPage page;

  @Override
  public final Object invoke() {
    DeviceStats.Companion companion = DeviceStats.Companion;
    DeviceStats deviceStats = DeviceStats.instance;
    // Assigning scanTime here is a side effect: every invoke refreshes the page's field, not just
    // the returned text.
    this.page.scanTime = deviceStats.getCachedDelayAlt();
    String formatted = FileSizeFormatter.format(this.page.scanTime);

    // Highlight the formatted value inside the message
    StyledText.Builder builder = new StyledText.Builder(this.page.getString(2131886894, formatted), formatted);
    builder.foregroundColor(ContextCompat.getColor(page, 2131099807));
    return builder.spannable;
  }

  public AppPageDeleteDialog(AppPage page) {
    super(0);
    this.page = page;
  }
}
