/*
 * Runs one upload attempt as a coroutine body: it claims uploadStarted and, unless an upload
 * already holds it, calls EventImpl.upload and waits for it. Its label tells a first run (0) from
 * a resume after upload suspended (1).
 */
package event;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.event.cmscore.EventImpl$prepareUpload$1", f = "EventImpl.kt", l = 110, m = "invokeSuspend")
public final class PrepareUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public PrepareUploadJob(EventImpl eventImpl, Continuation<? super PrepareUploadJob> continuation
            ) {
        super(2, (Continuation) continuation
            );
        this.this$0 = eventImpl;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        Object $continuation = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: 
                ResultKt.throwOnFailure($result);
                // Only one upload runs at a time.
                if (this.this$0.uploadStarted.getAndSet(true
                )) {
                    return Unit.INSTANCE;
                }
                // Label 1 is stored before the call so that, when upload suspends and later
                // resumes this job, invokeSuspend only checks the result.
                this.label = 1;
                if (this.this$0.upload
                        (this
                        ) == $continuation) {
                    return $continuation;
                }
                break;
            case 1: 
                ResultKt.throwOnFailure($result);
                break;
            default: 
                // This class never sets a label other than 0 and 1.
                throw new IllegalStateException(StringDecoder.decode(""));
            
        }
        return Unit.INSTANCE;
    }
    
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope argument is not used; each new job is bound to the same EventImpl.
        return (Continuation<Unit>) (Continuation) new PrepareUploadJob(this.this$0, (Continuation) $completion
        );
    }
    
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh job and starts it at label 0 with Unit as its first result.
        return ((PrepareUploadJob) (Object) create((CoroutineScope) p1, (Continuation) p2
        ))
        .invokeSuspend(Unit.INSTANCE
        );
    }
    public int label;
    public final EventImpl this$0;
}
