package app.cache;

import android.content.Context;

import cleaner.DeviceStats;

import app.core.types.m_2;

import qg.p_2;

import strings.StringDecoder;

import zg.c0_2;
import zg.d0_2;
import zg.j0_2;
import zg.j1_2;
import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.ui.functions.core.junk.task.JunkCleanerFindTask$scan$1", f = "JunkCleanerFindTask.kt", l = {23, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36}, m = "invokeSuspend")
public final class JunkScanCoroutine extends lg.h_2 implements p_2 {
   public Object pending;
   public CacheState result;
   public int resumeLabel;
   public Object scope;
   public long startTime;
   public final CacheManager task;
   public final Context context;
   public final boolean forceClean;

   // Starts the cache, temp and log scans in parallel, then reports each result on the
   // main dispatcher after a one second pause, and finally reports the collected items.
   @Override
   public final Object invokeSuspend(Object $result) {
      kg.a_2 suspended = kg.a_2.COROUTINE_SUSPENDED;
      afterLogReport: {
         CacheState logResult;
         afterLogDelay: {
            Object logOutcome;
            afterLogAwait: {
               c0_2 logJob;
               afterTempReport: {
                  CacheState tempResult;
                  afterTempDelay: {
                     Object tempOutcome;
                     afterTempAwait: {
                        c0_2 tempJob;
                        afterCacheReport: {
                           CacheState cacheResult;
                           afterCacheDelay: {
                              Object cacheOutcome;
                              afterCacheAwait: {
                                 long now;
                                 y_2 coroutineScope;
                                 switch (this.resumeLabel) {
                                    case 0: {
                                       bg.d_2.T($result);
                                       coroutineScope = (y_2) this.scope;
                                       DeviceStats.Companion companion = DeviceStats.appManager;
                                       now = DeviceStats.instance.currentTime();
                                       dh.c_2 defaultDispatcher = j0_2.a;
                                       j1_2 mainDispatcher = ch.k_2.a;
                                       ScanBeginAction beginAction = new ScanBeginAction(this.task, null);
                                       this.scope = coroutineScope;
                                       this.startTime = now;
                                       this.resumeLabel = 1;
                                       if (o4.a_2.J(mainDispatcher, beginAction, this) == suspended) {
                                          return suspended;
                                       }
                                       break;
                                    }
                                    case 1:
                                       now = this.startTime;
                                       coroutineScope = (y_2) this.scope;
                                       bg.d_2.T($result);
                                       break;
                                    case 2:
                                       logJob = (c0_2) this.pending;
                                       tempJob = (c0_2) this.scope;
                                       bg.d_2.T($result);
                                       cacheOutcome = $result;
                                       break afterCacheAwait;
                                    case 3:
                                       cacheResult = this.result;
                                       logJob = (c0_2) this.pending;
                                       tempJob = (c0_2) this.scope;
                                       bg.d_2.T($result);
                                       break afterCacheDelay;
                                    case 4:
                                       logJob = (c0_2) this.pending;
                                       tempJob = (c0_2) this.scope;
                                       bg.d_2.T($result);
                                       break afterCacheReport;
                                    case 5:
                                       logJob = (c0_2) this.scope;
                                       bg.d_2.T($result);
                                       tempOutcome = $result;
                                       break afterTempAwait;
                                    case 6:
                                       tempResult = (CacheState) this.pending;
                                       logJob = (c0_2) this.scope;
                                       bg.d_2.T($result);
                                       break afterTempDelay;
                                    case 7:
                                       logJob = (c0_2) this.scope;
                                       bg.d_2.T($result);
                                       break afterTempReport;
                                    case 8:
                                       bg.d_2.T($result);
                                       logOutcome = $result;
                                       break afterLogAwait;
                                    case 9:
                                       logResult = (CacheState) this.scope;
                                       bg.d_2.T($result);
                                       break afterLogDelay;
                                    case 10:
                                       bg.d_2.T($result);
                                       break afterLogReport;
                                    case 11:
                                       bg.d_2.T($result);
                                       return m_2.a;
                                    default:
                                       throw new IllegalStateException(StringDecoder.decode(""));
                                 }

                                 c0_2 cacheJob = o4.a_2.d(coroutineScope, null, new CacheScanJob(this.task, this.context, now, this.forceClean, null), 3);
                                 tempJob = o4.a_2.d(coroutineScope, null, new TempScanJob(this.task, this.context, now, this.forceClean, null), 3);
                                 logJob = o4.a_2.d(coroutineScope, null, new LogScanJob(this.task, this.context, now, this.forceClean, null), 3);
                                 this.scope = tempJob;
                                 this.pending = logJob;
                                 this.resumeLabel = 2;
                                 cacheOutcome = ((d0_2) cacheJob).o(this);
                                 if (cacheOutcome == suspended) {
                                    return suspended;
                                 }
                              }

                              cacheResult = (CacheState) cacheOutcome;
                              this.scope = tempJob;
                              this.pending = logJob;
                              this.result = cacheResult;
                              this.resumeLabel = 3;
                              if (o4.a_2.g(1000L, this) == suspended) {
                                 return suspended;
                              }
                           }

                           dh.c_2 defaultDispatcher = j0_2.a;
                           j1_2 mainDispatcher = ch.k_2.a;
                           ReportCacheAction cacheAction = new ReportCacheAction(this.task, cacheResult, null);
                           this.scope = tempJob;
                           this.pending = logJob;
                           this.result = null;
                           this.resumeLabel = 4;
                           if (o4.a_2.J(mainDispatcher, cacheAction, this) == suspended) {
                              return suspended;
                           }
                        }

                        this.scope = logJob;
                        this.pending = null;
                        this.resumeLabel = 5;
                        tempOutcome = tempJob.o(this);
                        if (tempOutcome == suspended) {
                           return suspended;
                        }
                     }

                     tempResult = (CacheState) tempOutcome;
                     this.scope = logJob;
                     this.pending = tempResult;
                     this.resumeLabel = 6;
                     if (o4.a_2.g(1000L, this) == suspended) {
                        return suspended;
                     }
                  }

                  dh.c_2 defaultDispatcher = j0_2.a;
                  j1_2 mainDispatcher = ch.k_2.a;
                  ReportTempAction tempAction = new ReportTempAction(this.task, tempResult, null);
                  this.scope = logJob;
                  this.pending = null;
                  this.resumeLabel = 7;
                  if (o4.a_2.J(mainDispatcher, tempAction, this) == suspended) {
                     return suspended;
                  }
               }

               this.scope = null;
               this.resumeLabel = 8;
               logOutcome = logJob.o(this);
               if (logOutcome == suspended) {
                  return suspended;
               }
            }

            logResult = (CacheState) logOutcome;
            this.scope = logResult;
            this.resumeLabel = 9;
            if (o4.a_2.g(1000L, this) == suspended) {
               return suspended;
            }
         }

         dh.c_2 defaultDispatcher = j0_2.a;
         j1_2 mainDispatcher = ch.k_2.a;
         ReportLogAction logAction = new ReportLogAction(this.task, logResult, null);
         this.scope = null;
         this.resumeLabel = 10;
         if (o4.a_2.J(mainDispatcher, logAction, this) == suspended) {
            return suspended;
         }
      }

      dh.c_2 defaultDispatcher = j0_2.a;
      j1_2 mainDispatcher = ch.k_2.a;
      ReportDoneAction doneAction = new ReportDoneAction(this.task, null);
      this.resumeLabel = 11;
      if (o4.a_2.J(mainDispatcher, doneAction, this) == suspended) {
         return suspended;
      }
      return m_2.a;
   }

   @Override
   public final jg.d_2<m_2> create(Object value, jg.d_2<?> $completion) {
      JunkScanCoroutine coroutine = new JunkScanCoroutine(this.task, this.context, this.forceClean, (jg.d_2) $completion);
      coroutine.scope = value;
      return (jg.d_2<m_2>) (jg.d_2) coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((JunkScanCoroutine) (Object) this.create((y_2) value, (jg.d_2) completion)).invokeSuspend(m_2.a);
   }

   public JunkScanCoroutine(CacheManager task, Context context, boolean forceClean, jg.d_2<? super JunkScanCoroutine> continuation) {
      super(2, (jg.d_2) continuation);
      this.task = task;
      this.context = context;
      this.forceClean = forceClean;
   }
}
