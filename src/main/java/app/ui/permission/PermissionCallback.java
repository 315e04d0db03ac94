/*
 * Callback that takes one Boolean: on true it asks the stored ProxyPermissionPage to handle the
 * permission state for the stored EventType, and on false it does nothing. It always returns Unit.
 */
package app.ui.permission;

import com.eltenex.rainkings.ui.functions.core.compress.permission.ProxyPermissionPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import events.EventType;

public final class PermissionCallback extends Lambda implements Function1 {
    public final ProxyPermissionPage page;

    public final EventType request;

    public PermissionCallback(ProxyPermissionPage pagep, EventType requestp) {
        super(1);
        this.page = pagep;
        this.request = requestp;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing cast: a null or non-Boolean argument throws.
        if (((Boolean) p1)) {
            ProxyPermissionPage permissionPage = this.page;
            EventType eventType = this.request;
            permissionPage.handlePermissionState(eventType);
        }

        return Unit.INSTANCE;
    }
}
