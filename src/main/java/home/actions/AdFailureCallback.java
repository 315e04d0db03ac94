package home.actions;

import com.eltenex.rainkings.ui.home.HomePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Home's gate-off branch: no clean tip, the clean animation as usual. */
public final class AdFailureCallback extends Lambda implements Function0 {

    public final HomePage page;

    public AdFailureCallback(HomePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public Object invoke() {
        return new HomeStatusUpdater(this.page).invoke(false);
    }
}
