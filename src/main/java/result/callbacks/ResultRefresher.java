/*
 * One-argument callback that refreshes ResultPage's header whatever Boolean it receives.
 */
package result.callbacks;

import com.eltenex.rainkings.ui.functions.result.ResultPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ResultRefresher extends Lambda implements Function1 {
    public final ResultPage resultPage;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ResultPage.updateHeader(this.resultPage);
        return Unit.INSTANCE;
    }

    public ResultRefresher(ResultPage resultPage) {
        super(1);
        this.resultPage = resultPage;
    }
}
