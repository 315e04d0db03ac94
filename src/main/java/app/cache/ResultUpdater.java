/*
 * Callback that takes a timestamp and an item list. It stores both into the captured CacheState
 * and appends the items to the manager's shared items list, which ReportDoneAction later passes to
 * deleteItems.
 */
package app.cache;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ResultUpdater extends Lambda implements Function2 {
   public final CacheState result;
   public final CacheManager task;

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a Number and the second a List; otherwise the casts throw.
      long timestamp = ((Number) first).longValue();
      List items = (List) second;
      CacheState state = this.result;
      state.timestamp = timestamp;
      state.cachedItems = items;
      // Items are appended, not replacing what is there, so repeated calls build up the shared
      // list.
      CollectionsKt.addAll(this.task.items, items);
      return Unit.INSTANCE;
   }

   public ResultUpdater(CacheState result, CacheManager task) {
      super(2);
      this.result = result;
      this.task = task;
   }
}
