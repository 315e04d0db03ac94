/*
 * Observer for MemoryUsage updates that draws them on the page. It computes a used percentage,
 * shows it in the subtitle with the number at an absolute size, and sets the progress bar to it.
 * It also fills the title with the used and total values. A null update is ignored.
 */
package app.process.scan;

import android.content.Context;
import android.widget.TextView;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import app.ui.StyledText;
import util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScanProgressListener extends Lambda implements Function1 {
    public final AppProcessPage page;

    public ScanProgressListener(AppProcessPage appprocesspage) {
        super(1);
        page = appprocesspage;
    }

    @Override
    public final Object invoke(Object obj) {
        MemoryUsage memoryusage = (MemoryUsage) obj;
        if (memoryusage != null) {
            float totalMemory = memoryusage.totalMemory;
            // A zero total maps to 0% instead of dividing by zero. For example, used 3.2 of total
            // 8.0 gives 0.4 * 100 = 40; the int cast truncates, so 39.9 becomes 39.
            int percent = (int) ((totalMemory == 0.0F ? 0.0F : memoryusage.usedMemory / totalMemory) * 100);
            TextView textview = AppProcessPage.bindingOf(page).subtitle;
            StyledText.Builder builder = new StyledText.Builder(page.getString(0x7f120227, Integer.valueOf(percent)), String.valueOf(percent));
            Context applicationContext = page.getApplicationContext();
            // With no application context, a size of 0 is passed.
            builder.absoluteSize(applicationContext != null ? MiscUtils.toPixels(applicationContext, 2, 62F) : 0.0F);
            textview.setText(builder.spannable);
            AppProcessPage.bindingOf(page).progress.setProgress(percent);
            AppProcessPage.bindingOf(page).titleView.setText(page.getApplicationContext().getString(0x7f1201d7, new Object[] {
                Float.valueOf(memoryusage.usedMemory), Float.valueOf(memoryusage.totalMemory)
            }));
        }
        return Unit.INSTANCE;
    }
}
