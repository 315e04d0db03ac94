package app.event;

import app.core.types.Unit;
import app.runtime.coroutines.Continuation2;
import app.runtime.coroutinesjvm.DebugMetadata;
import app.runtime.coroutinesjvm.SuspendLambda;
import app.runtime.functions.SuspendFunction2;
import app.runtime.intrinsics.CoroutineSingletons;
import app.runtime.results.FactoryProviders;
import app.strings.StringDecoder;
import event.EventImpl;

@DebugMetadata(c = "com.eltenex.rainkings.event.EventInit$Companion$upload$1", f = "EventInit.kt", l = {56}, m = "invokeSuspend")
public final class UploadWorker extends SuspendLambda implements SuspendFunction2 {
    public int label;

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new UploadWorker((Continuation2) continuation2);
    }

    public UploadWorker(Continuation2<? super UploadWorker> continuation2) {
        super(2, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = (Continuation2) obj2;
        return new UploadWorker(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            FactoryProviders.throwOnFailure(obj);
            EventImpl.Companion companion = EventImpl.companion;
            EventImpl eventImpl = EventImpl.instance;
            this.label = 1;
            if (eventImpl.upload(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            FactoryProviders.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
