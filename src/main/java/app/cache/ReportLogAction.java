package app.cache;

import app.core.types.m_2;

import qg.p_2;

import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1$4", f = "JunkCleanerFindTask.kt", l = {}, m = "invokeSuspend")
public final class ReportLogAction extends lg.h_2 implements p_2 {
   public final CacheManager task;
   public final CacheState state;

   @Override
   public final Object invokeSuspend(Object $result) {
      bg.d_2.T($result);
      this.task.refreshItems(this.state.timestamp, this.state.cachedItems);
      return m_2.a;
   }

   @Override
   public final jg.d_2<m_2> create(Object value, jg.d_2<?> $completion) {
      return (jg.d_2<m_2>) (jg.d_2) new ReportLogAction(this.task, this.state, (jg.d_2) $completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ReportLogAction action = (ReportLogAction) (Object) this.create((y_2) value, (jg.d_2) completion);
      m_2 unit = m_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ReportLogAction(CacheManager task, CacheState state, jg.d_2<? super ReportLogAction> continuation) {
      super(2, (jg.d_2) continuation);
      this.task = task;
      this.state = state;
   }
}
