/*
 * Saves records of compressed photos in one table and loads them all back, using Room's coroutine
 * helpers. The constructor prepares one insert adapter. insert runs that adapter inside a
 * transaction, and getAll reads every row into a CompressItem. Both methods pass a Callable to
 * CoroutinesRoom.execute, which completes the caller's Continuation with the result.
 */
package data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.CompressItem;

// Room's implementation of ImageDao over the table of CompressImageDatabase (columns path, length, size, timestamp).
public final class ImageDaoImpl implements ImageDao {
    public static final String TABLE = "compressed_image";
    public final RoomDatabase db;
    public final EntityInsertionAdapter<CompressItem> insertAdapter;

    public ImageDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<CompressItem>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that conflicts with an existing row on a unique
                // constraint replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `" + TABLE + "` (`path`,`length`,`size`,`timestamp`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompressItem item) {
                // The four values go to placeholders 1 to 4 in the column order of the SQL above.
                statement.bindString(1, item.path);
                statement.bindLong(2, item.length);
                statement.bindLong(3, item.size);
                statement.bindLong(4, item.timestamp);
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<CompressItem>> continuation) {
        // The statement is released in the callable's finally block, so each getAll call acquires
        // a fresh one.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `" + TABLE + "`", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<List<CompressItem>>() {
            @Override
            public List<CompressItem> call() {
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                    // before any item is built.
                    int pathIndex = cursor.getColumnIndexOrThrow("path");
                    int lengthIndex = cursor.getColumnIndexOrThrow("length");
                    int sizeIndex = cursor.getColumnIndexOrThrow("size");
                    int timestampIndex = cursor.getColumnIndexOrThrow("timestamp");
                    List<CompressItem> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every item read back gets false as its fifth constructor argument,
                        // because the table stores only path, length, size and timestamp.
                        result.add(new CompressItem(cursor.getString(pathIndex), cursor.getLong(lengthIndex),
                                cursor.getLong(sizeIndex), cursor.getLong(timestampIndex), false));
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final CompressItem item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The commit is reached only if insert returns. An exception skips it, and
                // endTransaction in the finally block rolls the row back.
                db.beginTransaction();
                try {
                    insertAdapter.insert(item);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
