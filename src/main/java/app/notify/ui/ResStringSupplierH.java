/*
 * Reads one string resource through the BatteryNotificationBuilder's context at each invoke;
 * AppStringSupplier resolves the same number via a NotifyModel.
 */
package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResStringSupplierH extends Lambda implements Function0 {

    public final BatteryNotificationBuilder owner;

    public ResStringSupplierH(BatteryNotificationBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
 public final Object invoke() {
        BatteryNotificationBuilder h = owner;
        return h.context.getString(2131886904);
    }
}
