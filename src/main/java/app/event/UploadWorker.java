/*
 * Wraps a single EventImpl upload in a Kotlin suspend lambda that returns Unit once the upload
 * finishes. invokeSuspend treats label as a two-state machine: at 0 it starts the upload, and at 1
 * it resumes after the upload has suspended.
 */
package app.event;

import strings.StringDecoder;
import event.EventImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.event.EventInit$Companion$upload$1", f = "EventInit.kt", l = {56}, m = "invokeSuspend")
public final class UploadWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new UploadWorker((Continuation) continuation2);
    }

    public UploadWorker(Continuation<? super UploadWorker> continuation2) {
        super(2, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        return new UploadWorker(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            EventImpl.Companion companion = EventImpl.companion;
            EventImpl eventImpl = EventImpl.instance;
            // Set before calling upload, so that if the upload suspends, the resumed call lands in
            // the label 1 branch instead of starting a second upload.
            this.label = 1;
            if (eventImpl.upload(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Rethrows an upload failure delivered on resume; otherwise control falls through to
            // return Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 is rejected here.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
