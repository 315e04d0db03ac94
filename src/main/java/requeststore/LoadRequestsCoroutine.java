/*
 * Loads the saved ad-request rows once, as a two-argument suspend lambda. create makes a fresh
 * copy bound to a new continuation, and invoke runs that copy. invokeSuspend is a two-state
 * machine switched on label: state 0 starts the DAO query and may suspend, and the resumed call
 * finds the rows in obj. Either way the rows go to RequestStore.restore, and any failure is
 * printed, not thrown.
 */
package requeststore;

import com.eltenex.rainkings.sydalia.db.AdRequestDatabase;

import java.util.List;

import cachedb.LongPair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Reads the saved ad requests for RequestStore (in the style of SaveRequestDataCoroutine).
public final class LoadRequestsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the query starts and 1 once it is awaited. It is set to 1 before the call, so a
     * resume takes the else branch.
     */
    public int label;
    public final RequestStore store;

    public LoadRequestsCoroutine(RequestStore store, Continuation<? super LoadRequestsCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.store = store;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadRequestsCoroutine(this.store, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRequestsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                obj = AdRequestDatabase.Provider.get().dao().getAll(this);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Returning the suspension marker pauses the coroutine. It later re-enters
                    // with label 1 and the rows in obj.
                    return obj;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            this.store.restore((List<LongPair>) obj);
        } catch (Throwable th) {
            // A failed read skips restore, so the request list keeps only what was added since
            // start.
            th.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
