/*
 * Returns one string resource read from the GuidePage on each invoke, without caching, so every
 * call repeats the lookup.
 */
package app.notify.ui;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideStringSupplier extends Lambda implements Function0 {

    public final GuidePage page;

    public GuideStringSupplier(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
 return page.getString(2131886166); }
}
