package sydalia;

import app.core.types.Unit;

import com.eltenex.rainkings.sydalia.db.AdRequestDatabase;

import coroutinesupport.ResourceStrings;

import cachedb.PairDao;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import functions.SuspendFunction2;

import coroutinescope.CoroutineScope;

import text.StringDecoder;

import java.util.concurrent.TimeUnit;

@DebugMetadata(c = "com.eltenex.rainkings.sydalia.GlobalAdManager$checkLimit$1", f = "GlobalAdManager.kt", l = 172, m = "invokeSuspend")
public final class CheckLimitCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final long minutes;
    public final long timestamp;

    public CheckLimitCoroutine(long timestamp, long minutes, Continuation2<? super CheckLimitCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.timestamp = timestamp;
        this.minutes = minutes;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CheckLimitCoroutine(this.timestamp, this.minutes, (Continuation2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResourceStrings.throwOnFailure(obj);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            ResourceStrings.throwOnFailure(obj);
            try {
                PairDao dao = AdRequestDatabase.Companion.getInstance().dao();
                long timestamp = this.timestamp;
                long convert = TimeUnit.MINUTES.toMillis(this.minutes);
                this.label = 1;
                if (dao.deleteRange(timestamp, convert, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckLimitCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
