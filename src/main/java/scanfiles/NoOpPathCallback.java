package scanfiles;

import app.core.types.m_2;

import jg.d_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

@e_2(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask$scan$2", f = "FileScanTask.kt", l = {}, m = "invokeSuspend")
public final class NoOpPathCallback extends h_2 implements p_2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        bg.d_2.T(obj);
        return m_2.a;
    }

    public NoOpPathCallback(d_2<? super NoOpPathCallback> cont) {
        super(2, (d_2) cont);
    }

    @Override
    public final d_2<m_2> create(Object obj, d_2<?> cont) {
        return (d_2<m_2>) (d_2) new NoOpPathCallback((d_2) cont);
    }

    @Override
    public final Object invoke(Object path, Object cont) {
        NoOpPathCallback callback = new NoOpPathCallback((d_2) cont);
        m_2 unit = m_2.a;
        callback.invokeSuspend(unit);
        return unit;
    }
}
