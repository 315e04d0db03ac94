package app.actions;

import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;

import state.AppState;

import app.core.types.m_2;

import rg.k_2;

import qg.a_2;

public final class VirusScanAction extends k_2 implements a_2 {

    public final ActionDialog dialog;

    public VirusScanAction(ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        VirusScanPage.Companion.start(dialog.activity, AppState.DIALOG, false, false, false, 24);

        return m_2.a;
    }
}
