/*
 * Deferred action that opens the battery-info result page from a GuidePage with AppState.GUIDE;
 * GuidePage.showNextGuide runs it when the expanded flag is false.
 */
package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryInfoAction extends Lambda implements Function0 {
    public final GuidePage page;

    public BatteryInfoAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        BatteryInfoResultPage.Launcher companion = BatteryInfoResultPage.launcher;
        // Uses the same boolean arguments as AppProcessAction: true, then false.
        BatteryInfoResultPage.Launcher.start(page, AppState.GUIDE, true, false, 16);
        return Unit.INSTANCE;
    }
}
