package app.event;

import analytics.events.Analytics;
import app.core.types.Unit;
import app.runtime.coroutines.Continuation2;
import app.runtime.coroutinesjvm.DebugMetadata;
import app.runtime.coroutinesjvm.SuspendLambda;
import app.runtime.functions.SuspendFunction2;
import app.runtime.intrinsics.CoroutineSingletons;
import app.runtime.results.FactoryProviders;
import app.strings.StringDecoder;
import app.timing.CoroutineUtils;
import event.EventImpl;
import preferences.Prefs;

import java.util.concurrent.TimeUnit;

@DebugMetadata(c = "com.eltenex.rainkings.event.EventInit$Companion$startCmsTimer$1", f = "EventInit.kt", l = {48, 49}, m = "invokeSuspend")
public final class CmsTimerWorker extends SuspendLambda implements SuspendFunction2 {
    public int label;

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CmsTimerWorker((Continuation2) continuation2);
    }

    public CmsTimerWorker(Continuation2<? super CmsTimerWorker> continuation2) {
        super(2, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2 = (Continuation2) obj2;
        return new CmsTimerWorker(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            FactoryProviders.throwOnFailure(obj);
        } else if (i == 1) {
            FactoryProviders.throwOnFailure(obj);
            long millis = TimeUnit.MINUTES.toMillis(15);
            this.label = 2;
            if (CoroutineUtils.delay(millis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 2) {
            FactoryProviders.throwOnFailure(obj);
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
            if (!prefsAccessor.get(key, bool).booleanValue()) {
                analytics.logEvent(StringDecoder.decode(""));
                prefsAccessor.put(StringDecoder.decode(""), Boolean.TRUE);
            }
            analytics.logEventInternal(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
            analytics.logFirebaseEvent(StringDecoder.decode(""), null);
            EventImpl.Companion companion = EventImpl.companion;
            EventImpl eventImpl = EventImpl.instance;
            this.label = 1;
            if (eventImpl.upload(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            long millis = TimeUnit.MINUTES.toMillis(15);
            this.label = 2;
            if (CoroutineUtils.delay(millis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
    }
}
