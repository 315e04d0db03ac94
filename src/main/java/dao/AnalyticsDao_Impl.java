/*
 * Stores analytics events in one SQLite table and reads them back through Room. The constructor
 * builds two reusable statement adapters: one inserts an event and the other deletes events by id.
 * Each DAO method wraps its work in a Callable and hands it to CoroutinesRoom.execute, which runs
 * it and completes the given Continuation with the result. Both writes run inside an explicit
 * transaction that commits only when the adapter call returns normally, so a failed insert or
 * delete leaves the table unchanged.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import storage.AnalyticsEvent;

/** Room-style implementation of {@link AnalyticsDao} over the table {@link #TABLE}. */
public final class AnalyticsDao_Impl implements AnalyticsDao {
    /**
     * The insert, delete and select SQL all share this table name, so changing it renames the
     * table in all three statements at once.
     */
    public static final String TABLE = "analytics_event";

    private final RoomDatabase database;
    /**
     * Compiled once and reused for every insert; it binds an event's eleven fields to the eleven
     * placeholders in column order.
     */
    private final EntityInsertionAdapter<AnalyticsEvent> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<AnalyticsEvent> deletionAdapter;

    public AnalyticsDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AnalyticsEvent>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an event built with id 0 is inserted
                // without an explicit id value. OR ABORT makes a constraint conflict throw, which
                // skips the commit in insert.
                return "INSERT OR ABORT INTO `" + TABLE + "` (`id`,`name`,`category`,`action`,`time`,`params`,`value`,"
                        + "`label`,`extra`,`source`,`target`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
                // Indexes are 1-based and must follow the column list above, from id at 1 to
                // target at 11. Adding a column means changing both the SQL and this method.
                stmt.bindLong(1, value.id);
                // Text fields go through bindString so that a null field is bound as SQL NULL.
                bindString(stmt, 2, value.name);
                bindString(stmt, 3, value.category);
                bindString(stmt, 4, value.action);
                // time and value are primitives, so they are bound directly and have no null case.
                stmt.bindLong(5, value.time);
                bindString(stmt, 6, value.params);
                stmt.bindDouble(7, value.value);
                bindString(stmt, 8, value.label);
                bindString(stmt, 9, value.extra);
                bindString(stmt, 10, value.source);
                bindString(stmt, 11, value.target);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AnalyticsEvent>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone. An event whose other fields differ from the stored
                // row is still removed, and an id that is not in the table removes nothing.
                return "DELETE FROM `" + TABLE + "` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Object insert(final AnalyticsEvent event, Continuation<? super Unit> continuation) {
        // The true argument marks the call as a write that runs in a transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(event);
                    // This line is reached only if insert returns without throwing. An exception
                    // skips it, and endTransaction in the finally block then rolls the insert
                    // back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<AnalyticsEvent>> continuation) {
        // The query is acquired here, outside the callable, and released in the callable's finally
        // block, so it serves exactly one run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + TABLE + "`", 0);
        // false means the read needs no transaction. The cancellation signal lets a cancelled
        // coroutine interrupt the running query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<AnalyticsEvent>>() {
            @Override
            public List<AnalyticsEvent> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws before any row is read.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int action = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int params = CursorUtil.getColumnIndexOrThrow(cursor, "params");
                    int value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int label = CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int extra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    int source = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int target = CursorUtil.getColumnIndexOrThrow(cursor, "target");
                    // The list is sized from the cursor's row count. An empty table gives an empty
                    // list, not null.
                    List<AnalyticsEvent> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns that hold NULL come back as null strings. id is read with
                        // getInt and time with getLong.
                        result.add(new AnalyticsEvent(cursor.getInt(id), cursor.getString(name), cursor.getString(category),
                                cursor.getString(action), cursor.getLong(time), cursor.getString(params), cursor.getDouble(value),
                                cursor.getString(label), cursor.getString(extra), cursor.getString(source), cursor.getString(target)));
                    }
                    return result;
                } finally {
                    // The cursor is closed first, then the query is returned to Room's pool. Both
                    // steps run even if building an event throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<AnalyticsEvent> events, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handleMultiple runs the delete once for each event in the list, all inside
                    // this one transaction, so either every listed delete commits or none does. An
                    // empty list commits without deleting anything.
                    deletionAdapter.handleMultiple(events);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
