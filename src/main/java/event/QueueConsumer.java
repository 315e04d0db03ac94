/*
 * Moves analytics events from EventImpl's in-memory queue into the database without end. It takes
 * one event, asks the DAO to insert it and loops. When an insert suspends it returns
 * COROUTINE_SUSPENDED with label 1, and the resumed call passes through case 1 back into the loop.
 * Insert failures, thrown at once or delivered on resume, are printed and skipped, so one bad
 * event does not stop the loop.
 */
package event;


import com.eltenex.rainkings.event.cmscore.db.AnalyticsDB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.event.cmscore.EventImpl$init$1", f = "EventImpl.kt", l = 73, m = "invokeSuspend")
public final class QueueConsumer extends SuspendLambda implements Function2<Object, Object, Object> {
    public QueueConsumer(EventImpl eventImpl, Continuation<? super QueueConsumer> continuation
            ) {
        super(2, (Continuation) continuation
            );
        this.this$0 = eventImpl;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object $continuation = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0: 
                    ResultKt.throwOnFailure($result);
                    break;
                case 1: 
                    try {
                        // An insert that failed after suspending is printed here, and the loop
                        // goes on to the next event.
                        ResultKt.throwOnFailure($result);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                default: 
                    throw new IllegalStateException(StringDecoder.decode(""));
                
            }
            // Stores every queued event in the database, one at a time.
            while (true) {
                // take blocks the running thread until an event arrives; an interruption escapes
                // through the outer catch.
                var event = this.this$0.queue.take
                (
                )
                ;
                try {
                    var db = AnalyticsDB.Companion.getInstance
                    (
                    )
                    ;
                    var dao = db.getDao
                    (
                    )
                    ;
                    // Label 1 is set before each insert so that a resume skips the first-run check
                    // and re-enters the loop.
                    this.label = 1;
                    if (dao.insert
                            (event, this
                            ) == $continuation) {
                        return $continuation;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            // Apart from suspending, this is the only way out, since the loop has no exit.
            throw sneakyThrow(e);
        }
    }
    
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new QueueConsumer(this.this$0, (Continuation) $completion
        );
    }
    
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueueConsumer) (Object) create((CoroutineScope) p1, (Continuation) p2
        ))
        .invokeSuspend(Unit.INSTANCE
        );
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    public int label;
    public final EventImpl this$0;
}
