/*
 * Makes the large-files scan layout visible when passed true. A false argument leaves the current
 * visibility untouched instead of hiding the layout.
 */
package largefiles.listeners;

import android.view.View;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ShowEmptyViewCallback extends Lambda implements Function1 {

    public final LargeFilesPage page;

    public ShowEmptyViewCallback(LargeFilesPage activity) {
        super(1);
        this.page = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if ((Boolean) obj) {
            LargeFilesPage.bindingOf(this.page).scanLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
