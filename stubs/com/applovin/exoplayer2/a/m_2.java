// Stand-in for Firebase Remote Config's fetch continuation (not served by any registry): fetch when the cache expired.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

public final class m_2 implements Continuation<Object, Task<Void>> {
    public final a_2 fetchHandler;
    public final long minimumFetchIntervalSeconds;

    public m_2(a_2 fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<Void> then(Task<Object> task) {
        return fetchHandler.fetchIfCacheExpired(minimumFetchIntervalSeconds);
    }
}
