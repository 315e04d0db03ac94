/*
 * Runs as a Kotlin suspend lambda that loops until its coroutine is cancelled. Each pass logs
 * tracking events, uploads pending events through EventImpl, then suspends for 15 minutes. The
 * label field records where it suspended, so invokeSuspend can resume at the matching step. create
 * and invoke each build a fresh instance with label 0, so every start begins with a logging pass.
 */
package app.event;

import analytics.events.Analytics;
import strings.StringDecoder;
import event.EventImpl;
import preferences.Prefs;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.eltenex.rainkings.event.EventInit$Companion$startCmsTimer$1", f = "EventInit.kt", l = {48, 49}, m = "invokeSuspend")
public final class CmsTimerWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CmsTimerWorker((Continuation) continuation2);
    }

    public CmsTimerWorker(Continuation<? super CmsTimerWorker> continuation2) {
        super(2, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        return new CmsTimerWorker(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh start, 1 is a resume after the upload, and 2 is a resume after the
        // delay; any other value is rejected.
        int i = this.label;
        if (i == 0) {
            // throwOnFailure rethrows an exception delivered to the resumed call, so a failed
            // upload or delay ends the loop.
            ResultKt.throwOnFailure(obj);
        } else if (i == 1) {
            // A resume after the upload goes straight into the 15-minute wait. If the delay
            // completes without suspending, control falls through into the loop.
            ResultKt.throwOnFailure(obj);
            long millis = TimeUnit.MINUTES.toMillis(15);
            this.label = 2;
            if (DelayKt.delay(millis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 2) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Every 15 minutes: log the tracking events, upload, then wait again.
        while (true) {
            Analytics.Companion analyticsCompanion = Analytics.companion;
            Analytics analytics = Analytics.instance;
            Prefs.PrefsAccessor prefsAccessor = Prefs.accessor;
            String key = StringDecoder.decode("");
            Boolean bool = Boolean.FALSE;
            // The extra event is logged only when the flag read with this key is false, which is
            // also the default when the flag is unset. After logging, true is stored in a
            // preference.
            if (!prefsAccessor.get(key, bool).booleanValue()) {
                analytics.logEventOnly(StringDecoder.decode(""));
                prefsAccessor.put(StringDecoder.decode(""), Boolean.TRUE);
            }
            analytics.logEventInternal(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
            analytics.logFirebaseEvent(StringDecoder.decode(""), null);
            EventImpl.Companion companion = EventImpl.companion;
            EventImpl eventImpl = EventImpl.instance;
            // Set before the call, so that an upload which suspends resumes in the label 1 branch,
            // which starts the wait.
            this.label = 1;
            if (eventImpl.upload(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            // 15 minutes is 900,000 ms. Label 2 makes a resumed delay re-enter the loop at the
            // logging step.
            long millis = TimeUnit.MINUTES.toMillis(15);
            this.label = 2;
            if (DelayKt.delay(millis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
    }
}
