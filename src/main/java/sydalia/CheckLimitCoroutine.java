/*
 * Coroutine body that calls the ad request DAO's delete with a timestamp and a window converted
 * from minutes to milliseconds. GlobalAdManager.showAd launches it on the IO dispatcher after
 * pruning its in-memory request list, and passes it the same time and window minutes.
 * invokeSuspend is a two-state machine keyed on label: state 0 makes the call, and state 1 resumes
 * after the call has suspended. Failures of the DAO lookup or the delete are printed, not
 * rethrown, so showAd never sees them.
 */
package sydalia;

import com.eltenex.rainkings.sydalia.db.AdRequestDatabase;


import cachedb.PairDao;

import strings.StringDecoder;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.sydalia.GlobalAdManager$checkLimit$1", f = "GlobalAdManager.kt", l = 172, m = "invokeSuspend")
public final class CheckLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 and is set to 1 just before delete, so that a resumed call lands in the resume
     * branch.
     */
    public int label;
    public final long minutes;
    public final long timestamp;

    public CheckLimitCoroutine(long timestamp, long minutes, Continuation<? super CheckLimitCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.timestamp = timestamp;
        this.minutes = minutes;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Makes a fresh instance with the same timestamp and minutes, bound to the given
        // continuation, so each run starts in state 0.
        return (Continuation<Unit>) (Continuation) new CheckLimitCoroutine(this.timestamp, this.minutes, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A label other than 0 or 1 is not a state this body has, so it throws.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                // On resume, obj carries the delete's result; a failure is rethrown here and then
                // printed.
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                PairDao dao = AdRequestDatabase.Provider.get().dao();
                long timestamp = this.timestamp;
                // For example, minutes of 1 gives a window of 60000 ms.
                long convert = TimeUnit.MINUTES.toMillis(this.minutes);
                this.label = 1;
                // If delete suspends, it returns COROUTINE_SUSPENDED, which is passed up, and the
                // body later resumes with label 1; if it returns anything else, the body falls
                // through to Unit.
                if (dao.delete(timestamp, convert, this) == coroutineSingletons) {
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
        // The first argument has to be a CoroutineScope; the first step runs with Unit as its
        // initial result.
        return ((CheckLimitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
