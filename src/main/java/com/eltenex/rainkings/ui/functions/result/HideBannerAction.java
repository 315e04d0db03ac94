package com.eltenex.rainkings.ui.functions.result;

import app.binding.MainPanelBinding;

import decoder.StringDecoder;

import app.core.types.m_2;

import qg.a_2;

import rg.i_2;

public final class HideBannerAction extends i_2 implements a_2 {
    public HideBannerAction(Object receiver) {
        super(0, receiver, ResultPage.class, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final Object invoke() {
        ResultPage page = (ResultPage) this.t;
        ResultPage.Companion companion = ResultPage.Companion;
        MainPanelBinding mainPanelBinding = (MainPanelBinding) page.getBinding();
        mainPanelBinding.topLayout.setVisibility(8);
        page.handleFinish();
        return m_2.a;
    }
}
