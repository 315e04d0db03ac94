/*
 * A coroutine data-access contract for FileRecord rows: read them all, update from a path, type
 * and timestamp, or insert one. Each method completes through a Continuation.
 */
package app.db.entry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecordDao {
    Object getAll(Continuation<? super List<FileRecord>> continuation);

    Object update(String path, String type, long timestamp, Continuation<? super Unit> continuation);

    Object insert(FileRecord record, Continuation<? super Unit> continuation);
}
