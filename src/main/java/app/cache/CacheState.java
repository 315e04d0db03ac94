package app.cache;

import java.util.List;

import scanfiles.ScannedFile;

// Result of a scan: a value set by the scan or the estimate, and the scanned files.
public final class CacheState {
    public long cachedItemsTimestamp;
    public List<ScannedFile> cachedItems;

    public CacheState() {
        System.currentTimeMillis();
        this.cachedItems = gg.o_2.s;
    }
}
