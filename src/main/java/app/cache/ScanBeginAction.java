package app.cache;

import app.core.types.m_2;

import qg.p_2;

import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1$1", f = "JunkCleanerFindTask.kt", l = {}, m = "invokeSuspend")
public final class ScanBeginAction extends lg.h_2 implements p_2 {
   public final CacheManager task;

   @Override
   public final Object invokeSuspend(Object $result) {
      bg.d_2.T($result);
      this.task.clearAll();
      return m_2.a;
   }

   @Override
   public final jg.d_2<m_2> create(Object value, jg.d_2<?> $completion) {
      return (jg.d_2<m_2>) (jg.d_2) new ScanBeginAction(this.task, (jg.d_2) $completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ScanBeginAction action = (ScanBeginAction) (Object) this.create((y_2) value, (jg.d_2) completion);
      m_2 unit = m_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ScanBeginAction(CacheManager task, jg.d_2<? super ScanBeginAction> continuation) {
      super(2, (jg.d_2) continuation);
      this.task = task;
   }
}
