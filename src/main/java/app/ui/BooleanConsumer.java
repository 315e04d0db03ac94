package app.ui;

import app.core.types.m_2;

import qg.l_2;

import rg.k_2;

public final class BooleanConsumer extends k_2 implements l_2<Boolean, m_2> {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer();

    public BooleanConsumer() {
        super(1);
    }

    @Override
    public m_2 invoke(Boolean bool) {
        bool.booleanValue();
        return m_2.a;
    }
}
