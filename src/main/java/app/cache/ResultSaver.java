/*
 * Serves as the low-priority scan's result callback. It takes the total as a Number and the file
 * list, copies both into the CacheState and appends the files to the manager's shared list.
 */
package app.cache;

import java.util.List;

import scanfiles.ScannedFile;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Stores the scan results in CacheState and adds the scanned files to
// CacheManager.items.
public final class ResultSaver extends Lambda implements Function2 {
    public final CacheState state;
    public final CacheManager manager;

    public ResultSaver(CacheState state, CacheManager manager) {
        super(2);
        this.state = state;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        long timestamp = ((Number) p0).longValue();
        List<ScannedFile> items = (List<ScannedFile>) p1;
        // These fields are overwritten, so a second call replaces the first result in the state,
        // while manager.items keeps both lists.
        state.timestamp = timestamp;
        state.cachedItems = items;
        CollectionsKt.addAll(manager.items, items);
        return Unit.INSTANCE;
    }
}
