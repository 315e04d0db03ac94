package app.actions;

import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import state.AppState;

import app.core.types.m_2;

import rg.k_2;

import qg.a_2;

public final class JunkCleanAction extends k_2 implements a_2 {

    public final ActionDialog dialog;

    public JunkCleanAction(ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        JunkCleanerPage.Launcher.launchWithDefaults(JunkCleanerPage.Companion, dialog.activity, AppState.DIALOG, false, false, false, 24);

        return m_2.a;
    }
}
