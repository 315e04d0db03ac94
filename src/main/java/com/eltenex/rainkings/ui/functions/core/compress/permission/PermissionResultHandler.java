/*
 * Holds a ProxyPermissionPage and, when invoked with a string message, posts a g_2 runnable built
 * from that page, the message and 24 to the main looper, to run after 500 ms.
 */
package com.eltenex.rainkings.ui.functions.core.compress.permission;

import android.os.Handler;
import android.os.Looper;

import d0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler
extends Lambda
implements Function1 {
    public final ProxyPermissionPage page;

    @Override
    public final Object invoke(Object object) {
        String message = (String) object;
        ProxyPermissionPage proxyPermissionPage = this.page;
        // The page and message are captured at invoke time; invoke returns Unit at once and does
        // not wait for the delayed runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new g_2(proxyPermissionPage, message, 24), 500L);
        return Unit.INSTANCE;
    }

    public PermissionResultHandler(ProxyPermissionPage proxyPermissionPage) {
        super(1);
        this.page = proxyPermissionPage;
    }
}
