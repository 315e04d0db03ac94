package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;

import appstate.AppState;
import app.core.types.m_2;
import rg.k_2;

public final class BatterySaverAction extends k_2 implements qg.a_2 {
    public final GuidePage page;

    public BatterySaverAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        BatterySaverPage.Companion companion = BatterySaverPage.Companion;
        BatterySaverPage.Companion.launch(page, AppState.GUIDE, true, true, 16);
        return m_2.a;
    }
}
