package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import appstate.AppState;
import app.core.types.m_2;
import rg.k_2;

public final class PhoneBoosterAction extends k_2 implements qg.a_2 {
    public final GuidePage page;

    public PhoneBoosterAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        PhoneBoosterPage.Companion.launch(PhoneBoosterPage.Companion, page, AppState.GUIDE, true, true, 16);
        return m_2.a;
    }
}
