/*
 * Data access for LongPair rows: each method takes a Kotlin Continuation and returns Object, which
 * is how a Kotlin suspend function looks from Java.
 */
package cachedb;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface PairDao {
    Object insert(LongPair pair, Continuation<? super Unit> continuation);

    Object delete(long first, long second, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<LongPair>> continuation);
}
