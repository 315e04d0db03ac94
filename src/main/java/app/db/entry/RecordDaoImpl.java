/*
 * Implements RecordDao on Room. Each method wraps its database work in a Callable and passes it,
 * with the caller's Continuation, to CoroutinesRoom.execute. The getAll method maps cursor rows
 * into FileRecords, update binds three values into a shared statement, and insert hands binding to
 * RecordInsertAdapter. Both write paths run inside explicit transactions. The read path releases
 * its cursor and query in a finally block.
 */
package app.db.entry;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import strings.StringDecoder;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

public final class RecordDaoImpl implements RecordDao {
    public final RoomDatabase db;

    /**
     * Created once per DAO, so every insert reuses the statement compiled from the adapter's
     * query.
     */
    public final RecordInsertAdapter insertAdapter;

    /**
     * A pooled statement: acquire hands out a compiled statement, and release must return it,
     * which update does in its finally block.
     */
    public final UpdateRecordStatement updateStatement;

    public RecordDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new RecordInsertAdapter(db);
        this.updateStatement = new UpdateRecordStatement(db);
    }

    @Override
    public Object getAll(Continuation<? super List<FileRecord>> $completion) {
        StringDecoder.decode("uJa/rLfJcNGjxcu4yeG9pNm64tXT4rXkqLe+tMOmuqzJsZOox5Ww2pm2g2/D5sm3zrfcytXpueCjtcS01uu7qsqxocfV5cDQpcG+r4O5rWPFsuPX0+W72JWCd6/R586sy7rWyOjev9+Uw7zC1tnBqMV/08jk5a/flsO8r4O5rWPFsuPX0+Ox3pq2g2/D5sm3zrfcytXpueCjtcS01uu7qsqxocfV5cDQorvKwsTfv6OFksaH1NbA4ZTDvMLW2cGoxX2Tx+LkxNqbv7qw1+HJscS+2Nrn1rfWlYS3sNPoubDKxObI29qv5Z7DvK+Dua1jxbLj19PiteSot760wuzDsMqxk63GxJ2Ro8XLuMnhvaTZuuLV0+K15Ki3vrSDx6yHqqOTqc2VseGltcS01uu7qsqw59Dh2nC1eqmab6/Bp4y5caaXpA==");
        // The SQL text comes from StringDecoder. The fixed cursor indexes below expect its columns
        // in the order id, name, path, type, timestamp.
        final String _sql = StringDecoder.decode("uJa/rLfJcNGjxcu4yeG9pNm64tXT4rXkqLe+tMOmuqzJsZOox5Ww2pm2g2/D5sm3zrfcytXpueCjtcS01uu7qsqxocfV5cDQpcG+r4O5rWPFsuPX0+W72JWCd6/R586sy7rWyOjev9+Uw7zC1tnBqMV/08jk5a/flsO8r4O5rWPFsuPX0+Ox3pq2g2/D5sm3zrfcytXpueCjtcS01uu7qsqxocfV5cDQorvKwsTfv6OFksaH1NbA4ZTDvMLW2cGoxX2Tx+LkxNqbv7qw1+HJscS+2Nrn1rfWlYS3sNPoubDKxObI29qv5Z7DvK+Dua1jxbLj19PiteSot760wuzDsMqxk63GxJ2Ro8XLuMnhvaTZuuLV0+K15Ki3vrSDx6yHqqOTqc2VseGltcS01uu7qsqw59Dh2nC1eqmab6/Bp4y5caaXpA==");
        // Takes zero bind arguments. The pooled query object is handed back by release() after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag means no transaction wraps this read.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<FileRecord>>() {
            @Override
            public List<FileRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are hard-coded rather than looked up by name, so reordering
                    // the query's columns would swap the fields without any error.
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfPath = 2;
                    final int _cursorIndexOfType = 3;
                    final int _cursorIndexOfTimestamp = 4;
                    // Presized to the row count. When no rows match, the result is an empty list,
                    // not null.
                    final List<FileRecord> _result = new ArrayList<FileRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FileRecord _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        // Text columns turn SQL NULL into a Java null. The id and timestamp reads
                        // have no null check.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item = new FileRecord(_tmpId,_tmpName,_tmpPath,_tmpType,_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The finally block frees the cursor and the pooled query even when building a
                    // record throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final String path, final String type, final long timestamp,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binds by position: 1 is path, 2 is type, 3 is timestamp. The query's
                // placeholders must follow that order.
                final SupportSQLiteStatement _stmt = updateStatement.acquire();
                int _argIndex = 1;
                // A null path or type is bound as SQL NULL.
                if (path == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, path);
                }
                _argIndex = 2;
                if (type == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, type);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, timestamp);
                db.beginTransaction();
                try {
                    // The affected-row count is discarded, so an update that matches no row
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    // If executeUpdateDelete throws, this line is skipped, and endTransaction then
                    // rolls the change back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Runs after endTransaction, returning the statement for the next update to
                    // reuse.
                    updateStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final FileRecord record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The insert and its commit share one transaction. If the adapter throws,
                // setTransactionSuccessful is skipped and endTransaction undoes the insert.
                db.beginTransaction();
                try {
                    insertAdapter.insert(record);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }
}
