package app.cache;

import android.content.Context;

import app.core.types.m_2;

import qg.p_2;

import strings.StringDecoder;

import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1$scanTempJob$1", f = "JunkCleanerFindTask.kt", l = {25}, m = "invokeSuspend")
public final class TempScanJob extends lg.h_2 implements p_2 {
   public int label;
   public final CacheManager task;
   public final Context context;
   public final long time;
   public final boolean forceClean;

   @Override
   public final Object invokeSuspend(Object $result) {
      kg.a_2 suspended = kg.a_2.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         bg.d_2.T($result);
      } else {
         bg.d_2.T($result);
         this.label = 1;
         $result = CacheManager.access$preloadLowPriority(this.task, this.context, this.time, this.forceClean, this);
         if ($result == suspended) {
            return suspended;
         }
      }
      return $result;
   }

   @Override
   public final jg.d_2<m_2> create(Object value, jg.d_2<?> $completion) {
      return (jg.d_2<m_2>) (jg.d_2) new TempScanJob(this.task, this.context, this.time, this.forceClean, (jg.d_2) $completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((TempScanJob) (Object) this.create((y_2) value, (jg.d_2) completion)).invokeSuspend(m_2.a);
   }

   public TempScanJob(CacheManager task, Context context, long time, boolean forceClean, jg.d_2<? super TempScanJob> continuation) {
      super(2, (jg.d_2) continuation);
      this.task = task;
      this.context = context;
      this.time = time;
      this.forceClean = forceClean;
   }
}
