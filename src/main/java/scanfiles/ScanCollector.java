package scanfiles;

import app.core.types.m_2;

import java.util.List;

import jg.d_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

import rg.t_2;

@e_2(c = "com.eltenex.rainkings.toolbox.scanfiles.FileScanTask$scan$4", f = "FileScanTask.kt", l = {}, m = "invokeSuspend")
public final class ScanCollector extends h_2 implements p_2 {
    public Object entry;
    public final List<ScannedFile> val$files;
    public final t_2 val$total;

    @Override
    public final Object invokeSuspend(Object obj) {
        bg.d_2.T(obj);
        ScannedFile file = (ScannedFile) this.entry;
        val$files.add(file);
        val$total.s += file.size;
        return m_2.a;
    }

    public ScanCollector(List<ScannedFile> list, t_2 ref, d_2<? super ScanCollector> cont) {
        super(2, (d_2) cont);
        val$files = list;
        val$total = ref;
    }

    @Override
    public final d_2<m_2> create(Object obj, d_2<?> cont) {
        ScanCollector collector = new ScanCollector(val$files, val$total, (d_2) cont);
        collector.entry = obj;
        return (d_2<m_2>) (d_2) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScanCollector collector = (ScanCollector) (Object) create(p1, (d_2) p2);
        m_2 unit = m_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }
}
