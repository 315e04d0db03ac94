/*
 * Continuation for CacheManager's low-priority preload. It stores the preload's saved result and
 * label, and when resumed it calls the preload again with itself, so the preload picks up its own
 * state.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask", f = "JunkCleanerFindTask.kt", l = {73}, m = "scanTemp")
public final class ScanTempContinuation extends ContinuationImpl {
   // Result the preload keeps across its suspension.
   public CacheState result;
   // Value passed in on resumption, stored for the re-entered preload to read.
   public Object rawResult;
   public int resumeLabel;
   public final CacheManager task;

   // Stores the resumed value, flags the call as a resumption and re-enters the scan.
   @Override
   public final Object invokeSuspend(Object $result) {
      this.rawResult = $result;
      // Only the top bit changes; the lower bits keep the label, so 1 becomes 0x80000001.
      this.resumeLabel |= Integer.MIN_VALUE;
      // The Context, time and forceClean arguments are fixed here at null, 0L and false; this
      // object is passed as the continuation.
      return CacheManager.access$preloadLowPriority(this.task, null, 0L, false, this);
   }

   public ScanTempContinuation(CacheManager task, Continuation<? super ScanTempContinuation> continuation) {
      super((Continuation) continuation);
      this.task = task;
   }
}
