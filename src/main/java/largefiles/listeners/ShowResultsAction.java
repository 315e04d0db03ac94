/*
 * Shows the large-files content layout. StartScanAction passes it to the cleaning animation
 * binding alongside ConfirmDeleteCallback.
 */
package largefiles.listeners;

import android.view.View;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowResultsAction extends Lambda implements Function0 {

    public final LargeFilesPage page;

    public ShowResultsAction(LargeFilesPage activity) {
        super(0);
        this.page = activity;
    }

    @Override
    public Object invoke() {
        LargeFilesPage.bindingOf(this.page).contentLayout.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
