/*
 * First step of a scan. It runs on the main dispatcher before the three preload jobs start and
 * calls the manager's clearAll, then finishes without suspending. The scan starts the jobs only
 * after this step returns, so clearAll has run before any job is started.
 */
package app.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1$1", f = "JunkCleanerFindTask.kt", l = {}, m = "invokeSuspend")
public final class ScanBeginAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CacheManager task;

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // Runs before any job is started, so no scan result has been reported to the manager yet.
      this.task.clearAll();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // A new instance per start, bound to the same manager.
      return (Continuation<Unit>) (Continuation) new ScanBeginAction(this.task, (Continuation) $completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The body runs immediately, and invoke returns Unit.
      ScanBeginAction action = (ScanBeginAction) (Object) this.create((CoroutineScope) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ScanBeginAction(CacheManager task, Continuation<? super ScanBeginAction> continuation) {
      // Arity 2: the scope supplied by withContext and the completion continuation.
      super(2, (Continuation) continuation);
      this.task = task;
   }
}
