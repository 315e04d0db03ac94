package scanfiles;

import app.core.types.m_2;

import qg.p_2;

import rg.k_2;

public final class NoOpProgressCallback extends k_2 implements p_2 {
    public static final NoOpProgressCallback INSTANCE = new NoOpProgressCallback();

    public NoOpProgressCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object total, Object files) {
        return m_2.a;
    }
}
