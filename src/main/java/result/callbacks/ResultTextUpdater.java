/*
 * One-argument callback that fills ResultPage's title and subtitle. On true it formats two string
 * resources with AppManager's cached delay count, then sets AppManager's cachedDelay field to -1.
 * On false both views get the same fixed resource.
 */
package result.callbacks;

import com.eltenex.rainkings.ui.functions.result.ResultPage;

import cleaner.AppManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultTextUpdater extends Lambda implements Function1 {
    public final ResultPage resultPage;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            AppManager.Companion companion = AppManager.Companion;
            AppManager cache = AppManager.instance;
            int cacheDelay = cache.getCachedDelay();
            String headerText = this.resultPage.getString(2131886285, Integer.valueOf(cacheDelay));
            String footerText = this.resultPage.getString(2131886286, Integer.valueOf(cacheDelay));
            // footerText goes to the title and headerText to the subtitle.
            ResultPage.bindingOf(this.resultPage).titleText.setText(footerText);
            ResultPage.bindingOf(this.resultPage).subtitleText.setText(headerText);
            // Written on the shared AppManager instance, whose cachedDelay BoosterFinishHandler
            // also reads when trimming messages.
            cache.cachedDelay = -1;
        } else {
            ResultPage.bindingOf(this.resultPage).titleText.setText(2131886280);
            ResultPage.bindingOf(this.resultPage).subtitleText.setText(2131886280);
        }
        return Unit.INSTANCE;
    }

    public ResultTextUpdater(ResultPage resultPage) {
        super(1);
        this.resultPage = resultPage;
    }
}
