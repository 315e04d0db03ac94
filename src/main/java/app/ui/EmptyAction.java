package app.ui;

import app.core.types.m_2;

import rg.k_2;

public final class EmptyAction extends k_2 implements qg.a_2<m_2> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public m_2 invoke() {
        return m_2.a;
    }
}
