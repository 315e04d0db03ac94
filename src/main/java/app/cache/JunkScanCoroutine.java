/*
 * Runs one full scan. It first calls the manager's clearAll on the main dispatcher, then starts
 * three preload jobs in parallel in the given scope: high, low and medium priority. It then awaits
 * them in a fixed order: cache, temp, then log. After each result it waits one second, then hands
 * that result to the manager on the main dispatcher. A last main-thread step passes the manager's
 * items list to deleteItems. Fields keep the values that must outlive a suspension, and
 * resumeLabel records which of eleven suspension points to continue from.
 */
package app.cache;

import android.content.Context;

import cleaner.DeviceStats;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1", f = "JunkCleanerFindTask.kt", l = {23, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36}, m = "invokeSuspend")
public final class JunkScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the log job while the cache result is handled (labels 2 to 4), then the temp result
   // during its delay (label 6). It is set to null once neither is needed.
   public Object pending;
   // The cache scan result, kept only across the one-second delay at label 3 and set to null once
   // ReportCacheAction holds it.
   public CacheState result;
   // 0 on first entry; 1 to 11 name the suspension point to resume after, matching the cases of
   // the switch below.
   public int resumeLabel;
   // Holds different values depending on resumeLabel: the CoroutineScope set by create (labels 0
   // and 1), the temp job (2 to 4), the log job (5 to 7), or the log result (9). Each case casts
   // it to match.
   public Object scope;
   // The value read from DeviceStats when the scan starts. It is kept across the first suspension
   // so that all three jobs get the same time argument.
   public long startTime;
   public final CacheManager task;
   public final Context context;
   public final boolean forceClean;

   // Starts the cache, temp and log scans in parallel, then reports each result on the
   // main dispatcher after a one second pause, and finally reports the collected items.
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Each labeled block ends just before the code that follows one suspension point. A case
      // breaks out of its block, so a resumed call skips every step already done and continues
      // after the await, delay or withContext it was waiting on.
      afterLogReport: {
         CacheState logResult;
         afterLogDelay: {
            Object logOutcome;
            afterLogAwait: {
               Deferred logJob;
               afterTempReport: {
                  CacheState tempResult;
                  afterTempDelay: {
                     Object tempOutcome;
                     afterTempAwait: {
                        Deferred tempJob;
                        afterCacheReport: {
                           CacheState cacheResult;
                           afterCacheDelay: {
                              Object cacheOutcome;
                              afterCacheAwait: {
                                 long now;
                                 CoroutineScope coroutineScope;
                                 switch (this.resumeLabel) {
                                    case 0: {
                                       ResultKt.throwOnFailure($result);
                                       // On first entry the scope comes from the field filled in
                                       // by create.
                                       coroutineScope = (CoroutineScope) this.scope;
                                       DeviceStats.Companion companion = DeviceStats.Companion;
                                       // Read once here; the same value goes to the cache, temp
                                       // and log jobs.
                                       now = DeviceStats.instance.getCachedDelay();
                                       CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                       MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                                       ScanBeginAction beginAction = new ScanBeginAction(this.task, null);
                                       // Locals do not survive a return with the suspension
                                       // marker, so the scope and time go into fields before the
                                       // first withContext.
                                       this.scope = coroutineScope;
                                       this.startTime = now;
                                       this.resumeLabel = 1;
                                       // If clearAll's step completes without suspending, control
                                       // falls out of the switch and goes straight to starting the
                                       // jobs, the same path that case 1 takes on resumption.
                                       if (BuildersKt.withContext(mainDispatcher, beginAction, this) == suspended) {
                                          return suspended;
                                       }
                                       break;
                                    }
                                    // Resuming after the opening withContext: restores the scope
                                    // and time, then leaves the switch to start the jobs.
                                    case 1:
                                       now = this.startTime;
                                       coroutineScope = (CoroutineScope) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       break;
                                    // Resuming after the cache await: $result is the cache job's
                                    // value. The temp and log jobs come back from the fields.
                                    case 2:
                                       logJob = (Deferred) this.pending;
                                       tempJob = (Deferred) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       cacheOutcome = $result;
                                       break afterCacheAwait;
                                    // Resuming after the first delay: the cache result was parked
                                    // in the result field.
                                    case 3:
                                       cacheResult = this.result;
                                       logJob = (Deferred) this.pending;
                                       tempJob = (Deferred) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       break afterCacheDelay;
                                    // Resuming after ReportCacheAction: only the two unawaited
                                    // jobs are needed.
                                    case 4:
                                       logJob = (Deferred) this.pending;
                                       tempJob = (Deferred) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       break afterCacheReport;
                                    // Resuming after the temp await: the log job is the only state
                                    // kept.
                                    case 5:
                                       logJob = (Deferred) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       tempOutcome = $result;
                                       break afterTempAwait;
                                    // Resuming after the second delay: the temp result was parked
                                    // in pending.
                                    case 6:
                                       tempResult = (CacheState) this.pending;
                                       logJob = (Deferred) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       break afterTempDelay;
                                    case 7:
                                       logJob = (Deferred) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       break afterTempReport;
                                    // Resuming after the log await: nothing else needs restoring.
                                    case 8:
                                       ResultKt.throwOnFailure($result);
                                       logOutcome = $result;
                                       break afterLogAwait;
                                    case 9:
                                       logResult = (CacheState) this.scope;
                                       ResultKt.throwOnFailure($result);
                                       break afterLogDelay;
                                    case 10:
                                       ResultKt.throwOnFailure($result);
                                       break afterLogReport;
                                    // Resuming after ReportDoneAction: the scan is complete.
                                    case 11:
                                       ResultKt.throwOnFailure($result);
                                       return Unit.INSTANCE;
                                    default:
                                       throw new IllegalStateException(StringDecoder.decode(""));
                                 }

                                 // CoroutineStart.DEFAULT schedules all three jobs at once, so
                                 // they run concurrently. The awaits below only fix the order in
                                 // which results are reported. await rethrows a job's exception if
                                 // that job failed.
                                 Deferred cacheJob = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheScanJob(this.task, this.context, now, this.forceClean, null));
                                 tempJob = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TempScanJob(this.task, this.context, now, this.forceClean, null));
                                 logJob = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogScanJob(this.task, this.context, now, this.forceClean, null));
                                 // The temp and log jobs must outlive the cache await, so they are
                                 // stored before it.
                                 this.scope = tempJob;
                                 this.pending = logJob;
                                 this.resumeLabel = 2;
                                 cacheOutcome = ((Deferred) cacheJob).await(this);
                                 if (cacheOutcome == suspended) {
                                    return suspended;
                                 }
                              }

                              // The awaited job produces the CacheState that the preload returned.
                              cacheResult = (CacheState) cacheOutcome;
                              this.scope = tempJob;
                              this.pending = logJob;
                              this.result = cacheResult;
                              this.resumeLabel = 3;
                              // Example: if all three jobs finish at once, the three reports still
                              // come at least one, two and three seconds later, because each
                              // result is followed by its own one-second delay.
                              if (DelayKt.delay(1000L, this) == suspended) {
                                 return suspended;
                              }
                           }

                           CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                           MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                           ReportCacheAction cacheAction = new ReportCacheAction(this.task, cacheResult, null);
                           this.scope = tempJob;
                           this.pending = logJob;
                           // Cleared because ReportCacheAction now holds the cache result, and
                           // case 4 does not read it.
                           this.result = null;
                           this.resumeLabel = 4;
                           // Runs on the main dispatcher; the scan does not go on to the temp
                           // await until scheduleItems has returned.
                           if (BuildersKt.withContext(mainDispatcher, cacheAction, this) == suspended) {
                              return suspended;
                           }
                        }

                        // After this await only the log job is needed, so the temp job is not kept
                        // in a field.
                        this.scope = logJob;
                        this.pending = null;
                        this.resumeLabel = 5;
                        tempOutcome = tempJob.await(this);
                        if (tempOutcome == suspended) {
                           return suspended;
                        }
                     }

                     tempResult = (CacheState) tempOutcome;
                     this.scope = logJob;
                     // The temp result must survive the delay, so it is parked in pending.
                     this.pending = tempResult;
                     this.resumeLabel = 6;
                     if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                     }
                  }

                  CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                  MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                  ReportTempAction tempAction = new ReportTempAction(this.task, tempResult, null);
                  this.scope = logJob;
                  // pending is cleared because ReportTempAction now holds the temp result.
                  this.pending = null;
                  this.resumeLabel = 7;
                  if (BuildersKt.withContext(mainDispatcher, tempAction, this) == suspended) {
                     return suspended;
                  }
               }

               // Nothing needs to outlive the log await, so the scope field is cleared.
               this.scope = null;
               this.resumeLabel = 8;
               logOutcome = logJob.await(this);
               if (logOutcome == suspended) {
                  return suspended;
               }
            }

            logResult = (CacheState) logOutcome;
            // The scope field is reused to hold the log result across the last delay.
            this.scope = logResult;
            this.resumeLabel = 9;
            if (DelayKt.delay(1000L, this) == suspended) {
               return suspended;
            }
         }

         CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
         MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
         ReportLogAction logAction = new ReportLogAction(this.task, logResult, null);
         // Cleared since ReportLogAction now holds the log result.
         this.scope = null;
         this.resumeLabel = 10;
         if (BuildersKt.withContext(mainDispatcher, logAction, this) == suspended) {
            return suspended;
         }
      }

      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
      ReportDoneAction doneAction = new ReportDoneAction(this.task, null);
      // Label 11 makes a later resumption return Unit at once.
      this.resumeLabel = 11;
      if (BuildersKt.withContext(mainDispatcher, doneAction, this) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // The scope passed to create is stored in the scope field; case 0 reads it from there.
      JunkScanCoroutine coroutine = new JunkScanCoroutine(this.task, this.context, this.forceClean, (Continuation) $completion);
      coroutine.scope = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value must be a CoroutineScope, or the cast throws; the body starts with Unit as its
      // initial result.
      return ((JunkScanCoroutine) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public JunkScanCoroutine(CacheManager task, Context context, boolean forceClean, Continuation<? super JunkScanCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.task = task;
      this.context = context;
      this.forceClean = forceClean;
   }
}
