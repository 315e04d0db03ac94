/*
 * Wraps one call to CacheManager's high-priority preload as a two-argument suspend lambda, so the
 * scan can start it with async and read its CacheState through await. invokeSuspend runs in two
 * states: label 0 makes the call, and label 1 takes the value the call resumes with. Whatever the
 * preload returns, or resumes with, becomes this lambda's result. The manager, Context, time and
 * forceClean given to the constructor are passed to the preload unchanged, and create copies them
 * into a new instance for each start.
 */
package app.cache;

import android.content.Context;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1$scanCacheJob$1", f = "JunkCleanerFindTask.kt", l = {24}, m = "invokeSuspend")
public final class CacheScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // Progress marker: 0 before the preload call, 1 once it has been made; any other value is
   // rejected with an IllegalStateException.
   public int label;
   public final CacheManager task;
   public final Context context;
   public final long time;
   public final boolean forceClean;

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         // Resumed after the preload suspended: throwOnFailure rethrows if the preload failed,
         // otherwise $result is the preload's value and is returned below.
         ResultKt.throwOnFailure($result);
      } else {
         ResultKt.throwOnFailure($result);
         // Set before the call, so that if the preload suspends, the next invokeSuspend takes the
         // label 1 branch instead of calling the preload a second time.
         this.label = 1;
         $result = CacheManager.access$preloadHighPriority(this.task, this.context, this.time, this.forceClean, this);
         // The suspension marker is passed straight up; the real value arrives later through
         // invokeSuspend.
         if ($result == suspended) {
            return suspended;
         }
      }
      return $result;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // A new instance per start keeps label at 0 for each run instead of sharing one state
      // between runs.
      return (Continuation<Unit>) (Continuation) new CacheScanJob(this.task, this.context, this.time, this.forceClean, (Continuation) $completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The scope argument is only cast, not kept; the body starts with Unit as its initial
      // result.
      return ((CacheScanJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public CacheScanJob(CacheManager task, Context context, long time, boolean forceClean, Continuation<? super CacheScanJob> continuation) {
      // Arity 2 matches Function2: the scope and the completion continuation.
      super(2, (Continuation) continuation);
      this.task = task;
      this.context = context;
      this.time = time;
      this.forceClean = forceClean;
   }
}
