package app.largefiles;

import app.core.types.m_2;

import java.util.List;

import jg.d_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

import zg.y_2;

@e_2(c = "com.eltenex.rainkings.ui.functions.base.largefiles.task.LargeFilesFindTask$start$3", f = "LargeFilesFindTask.kt", l = {}, m = "invokeSuspend")
public final class Publish extends h_2 implements p_2 {
    public final LargeFilesFindTask task;
    public final List<Object> items;
    
    public Publish(LargeFilesFindTask task, List<? extends Object> items, d_2<? super Publish> completion) {
        super(2, (d_2) completion);
        this.task = task;
        this.items = (List<Object>) items;
    }
    
    @Override
    public final d_2<m_2> create(Object value, d_2<?> completion) {
        return (d_2<m_2>) (d_2) new Publish(task, items, (d_2) completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        Publish publish = (Publish) (Object) create((y_2) scope, (d_2) completion);
        m_2 unit = m_2.a;
        publish.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        bg.d_2.T(result);
        task.onFilesFound(items);
        return m_2.a;
    }
}
