/*
 * Deferred action that opens the battery saver page from a GuidePage with AppState.GUIDE;
 * GuidePage.showNextGuide runs it when the expanded flag is true.
 */
package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatterySaverAction extends Lambda implements Function0 {
    public final GuidePage page;

    public BatterySaverAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        BatterySaverPage.Launcher companion = BatterySaverPage.LAUNCHER;
        // Unlike the battery-info action, this launch passes true for both boolean arguments.
        BatterySaverPage.Launcher.start(page, AppState.GUIDE, true, true, 16);
        return Unit.INSTANCE;
    }
}
