package sydalia;

import app.core.types.Unit;

import com.eltenex.rainkings.sydalia.db.AdRequestDatabase;

import coroutinesupport.ResourceStrings;

import cachedb.LongPair;
import cachedb.PairDao;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import functions.SuspendFunction2;

import coroutinescope.CoroutineScope;

import text.StringDecoder;

@DebugMetadata(c = "com.eltenex.rainkings.sydalia.GlobalAdManager$saveRequestData$1", f = "GlobalAdManager.kt", l = 142, m = "invokeSuspend")
public final class SaveRequestDataCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final LongPair requestData;

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SaveRequestDataCoroutine(this.requestData, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRequestDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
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
                LongPair requestData = this.requestData;
                this.label = 1;
                if (dao.delete(requestData, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public SaveRequestDataCoroutine(LongPair longPair, Continuation2<? super SaveRequestDataCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.requestData = longPair;
    }
}
