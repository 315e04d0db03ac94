package app.cache;

import app.core.types.m_2;

import java.util.List;

import qg.p_2;

public final class ResultUpdater extends rg.k_2 implements p_2 {
   public final CacheState result;
   public final CacheManager task;

   @Override
   public final Object invoke(Object first, Object second) {
      long timestamp = ((Number) first).longValue();
      List items = (List) second;
      CacheState state = this.result;
      state.timestamp = timestamp;
      state.cachedItems = items;
      gg.j_2.M(this.task.items, items);
      return m_2.a;
   }

   public ResultUpdater(CacheState result, CacheManager task) {
      super(2);
      this.result = result;
      this.task = task;
   }
}
