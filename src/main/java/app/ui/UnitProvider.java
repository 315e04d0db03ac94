package app.ui;

import app.core.types.m_2;

import rg.k_2;

public final class UnitProvider extends k_2 implements qg.a_2<m_2> {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public m_2 invoke() {
        return m_2.a;
    }
}
