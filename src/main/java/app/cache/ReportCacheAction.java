/*
 * Runs on the main dispatcher through withContext once the cache result has been awaited and the
 * one-second delay has passed. It passes the result's timestamp and item list to the manager's
 * scheduleItems and completes without suspending.
 */
package app.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1$2", f = "JunkCleanerFindTask.kt", l = {}, m = "invokeSuspend")
public final class ReportCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CacheManager task;
   public final CacheState state;

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // state must not be null, since both of its fields are read here; the list is passed on as
      // the scan produced it.
      this.task.scheduleItems(this.state.timestamp, this.state.cachedItems);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // Each start gets a new instance that shares the same manager and state.
      return (Continuation<Unit>) (Continuation) new ReportCacheAction(this.task, this.state, (Continuation) $completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // invoke runs the body at once and returns Unit, whatever the body returned.
      ReportCacheAction action = (ReportCacheAction) (Object) this.create((CoroutineScope) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ReportCacheAction(CacheManager task, CacheState state, Continuation<? super ReportCacheAction> continuation) {
      // Arity 2: the scope that withContext supplies and the completion continuation.
      super(2, (Continuation) continuation);
      this.task = task;
      this.state = state;
   }
}
