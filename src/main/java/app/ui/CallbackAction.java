package app.ui;

import app.core.types.m_2;

import i2.a0_2;

public final class CallbackAction implements a0_2 {
    public final qg.a_2<m_2> callback;

    public CallbackAction(qg.a_2<m_2> callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.invoke();
    }
}
