/*
 * Deferred action that opens the phone booster page from a GuidePage with AppState.GUIDE;
 * GuidePage.showNextGuide runs it instead of AppProcessAction when the expanded flag is true.
 */
package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import state.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneBoosterAction extends Lambda implements Function0 {
    public final GuidePage page;

    public PhoneBoosterAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        PhoneBoosterPage.Launcher.start(PhoneBoosterPage.launcher, page, AppState.GUIDE, true, true, 16);
        return Unit.INSTANCE;
    }
}
