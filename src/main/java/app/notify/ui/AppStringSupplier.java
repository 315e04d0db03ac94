/*
 * Looks up one fixed string resource through the owning NotifyModel's context each time invoke
 * runs, so nothing is resolved at construction.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStringSupplier extends Lambda implements Function0 {

    public final NotifyModel owner;

    public AppStringSupplier(NotifyModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
 public final Object invoke() {
        NotifyModel m = owner;
        return m.context.getString(2131886904);
    }
}
