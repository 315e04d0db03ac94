/*
 * Reads one string resource through the NotifyModel's context on every invoke;
 * GuideStringSupplierB reads the same resource number from a GuidePage.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringSupplierA extends Lambda implements Function0 {

    public final NotifyModel owner;

    public StringSupplierA(NotifyModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NotifyModel m = owner;
 return m.context.getString(2131886171);
    }
}
