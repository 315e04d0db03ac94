/*
 * Deferred action that opens the app-process page from a GuidePage with AppState.GUIDE;
 * GuidePage.showNextGuide runs it when the page's expanded flag is false.
 */
package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppProcessAction extends Lambda implements Function0 {
    /**
     * Page used as the launch context.
     */
    public final GuidePage page;

    public AppProcessAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        AppProcessPage.Launcher companion = AppProcessPage.launcher;
        AppProcessPage.Launcher.start(page, AppState.GUIDE, true, false, 16);
        return Unit.INSTANCE;
    }
}
