/*
 * One-argument Kotlin lambda held by PermissionManagerPage. When invoked with a String, it posts a
 * g_2 task built from the page, that string and 23 to the main looper, to run after 500 ms, then
 * returns Unit.
 */
package com.eltenex.rainkings.ui.basepage.permission;

import android.os.Handler;
import android.os.Looper;

import d0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedRelaunchAction extends Lambda implements Function1 {
    public final PermissionManagerPage page;

    @Override
    public final Object invoke(Object o) {
        // A non-String argument fails this cast with ClassCastException.
        String value = (String) o;
        Handler handler = new Handler(Looper.getMainLooper());
        PermissionManagerPage page = this.page;
        // Posting to the main looper means the task runs on the UI thread even if invoke is called
        // elsewhere.
        handler.postDelayed(new g_2(page, value, 23), 500L);
        return Unit.INSTANCE;
    }

    public DelayedRelaunchAction(PermissionManagerPage page) {
        super(1);
        this.page = page;
    }
}
