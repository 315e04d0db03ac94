package requeststore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cachedb.LongPair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// The ad requests GlobalAdManager counts against its cap. Each request is also saved in the
// AdRequestDatabase; on first use the saved ones are read back so the count outlives the process.
public final class RequestStore {
    public static final Companion Companion = new Companion();
    public static final RequestStore instance = new RequestStore();
    public final ArrayList<LongPair> requests = new ArrayList<>();

    public RequestStore() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadRequestsCoroutine(this, null));
    }

    // Called with the saved rows; adds them on the main thread, where the requests are counted.
    public final void restore(final List<LongPair> saved) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                requests.addAll(0, saved);
            }
        });
    }

    public static final class Companion {
    }
}
