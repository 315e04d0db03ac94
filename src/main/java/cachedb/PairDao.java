package cachedb;

import app.core.types.Unit;

import java.util.List;

import coroutines.Continuation2;

public interface PairDao {
    Object insert(LongPair pair, Continuation2<? super Unit> continuation);

    Object delete(long first, long second, Continuation2<? super Unit> continuation);

    Object getAll(Continuation2<? super List<LongPair>> continuation);
}
