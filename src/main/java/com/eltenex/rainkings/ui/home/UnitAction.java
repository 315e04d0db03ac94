package com.eltenex.rainkings.ui.home;

import app.core.types.m_2;

import qg.a_2;

import rg.k_2;

public final class UnitAction extends k_2 implements a_2 {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return m_2.a;
    }
}
