package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;

import appstate.AppState;
import app.core.types.m_2;
import rg.k_2;

public final class BatteryInfoAction extends k_2 implements qg.a_2 {
    public final GuidePage page;

    public BatteryInfoAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        BatteryInfoResultPage.Companion companion = BatteryInfoResultPage.Companion;
        BatteryInfoResultPage.Companion.launch(page, AppState.GUIDE, true, false, 16);
        return m_2.a;
    }
}
