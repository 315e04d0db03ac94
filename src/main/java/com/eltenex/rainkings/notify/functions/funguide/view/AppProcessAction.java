package com.eltenex.rainkings.notify.functions.funguide.view;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import appstate.AppState;
import app.core.types.m_2;
import rg.k_2;

public final class AppProcessAction extends k_2 implements qg.a_2 {
    public final GuidePage page;

    public AppProcessAction(GuidePage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final Object invoke() {
        AppProcessPage.Companion companion = AppProcessPage.Companion;
        AppProcessPage.Companion.launch(page, AppState.GUIDE, true, false, 16);
        return m_2.a;
    }
}
