package app.cache;

import java.util.List;

import scanfiles.ScannedFile;
import kotlin.collections.EmptyList;

// Result of a scan: a value set by the scan or the estimate, and the scanned files.
public final class CacheState {
    public long cachedItemsTimestamp;
    // Total bytes the scan found (or the estimate); the report actions pass it on.
    public long timestamp;
    public List<ScannedFile> cachedItems;

    public CacheState() {
        System.currentTimeMillis();
        this.cachedItems = EmptyList.INSTANCE;
    }
}
