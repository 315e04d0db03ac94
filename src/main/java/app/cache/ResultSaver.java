package app.cache;

import app.core.types.m_2;

import java.util.List;

import qg.p_2;

import scanfiles.ScannedFile;

// Stores the scan results in CacheState and adds the scanned files to
// CacheManager.items.
public final class ResultSaver extends rg.k_2 implements p_2 {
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
        state.cachedItemsTimestamp = timestamp;
        state.cachedItems = items;
        gg.j_2.M(manager.items, items);
        return m_2.a;
    }
}
