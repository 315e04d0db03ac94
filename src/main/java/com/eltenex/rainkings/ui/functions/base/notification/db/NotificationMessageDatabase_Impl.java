/*
 * Room's generated implementation of NotificationMessageDatabase. createOpenHelper hands
 * RoomOpenHelper a delegate that creates the tables on a new file, validates the one table's
 * layout on open, and records the open database before notifying callbacks. getMessageDao creates
 * its DAO lazily with double-checked locking on a volatile field. The remaining overrides declare
 * no type converters and no auto-migrations, and clearAllTables empties the table outside the main
 * thread.
 */
package com.eltenex.rainkings.ui.functions.base.notification.db;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.entry.RecordDao;
import app.db.entry.RecordDaoImpl;

import strings.StringDecoder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NotificationMessageDatabase_Impl
extends NotificationMessageDatabase {
    public static final int VERSION;
    /**
     * Marked volatile so the unlocked read in getMessageDao never sees a partly constructed DAO.
     */
    public volatile RecordDaoImpl messageDao;

    static {
        VERSION = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The table map and the view map are both empty; the tracker watches the single table
        // named by the decoded string.
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        return new InvalidationTracker(this, tableMap, viewTableMap, StringDecoder.decode(""));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper uses this delegate to create tables on a new file and to validate the
        // schema on open, then checks the stored identity hash against the two decoded strings
        // passed as its last arguments.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                String sql = StringDecoder.decode("");
                SupportSQLiteDatabase frameworkDb = db;
                // The three decoded statements run in order on the new database; if one throws,
                // the ones after it do not run.
                frameworkDb.execSQL(sql);
                frameworkDb.execSQL(StringDecoder.decode(""));
                frameworkDb.execSQL(StringDecoder.decode(""));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                String sql = StringDecoder.decode("");
                db.execSQL(sql);
                NotificationMessageDatabase_Impl database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(NotificationMessageDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                NotificationMessageDatabase_Impl database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                List callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(NotificationMessageDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                NotificationMessageDatabase_Impl database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                // The open database is stored before the invalidation tracker is set up and before
                // callbacks run, so both can use it.
                database.mDatabase = db;
                NotificationMessageDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = NotificationMessageDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        NotificationMessageDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Five columns, all NOT NULL; only the first has primary key position 1, and each
                // one's last argument of 1 marks it as defined by the entity.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
                columns.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                // The expected layout has no foreign keys and no indices, so any index or foreign
                // key added to the table makes the comparison fail.
                TableInfo expected = new TableInfo(StringDecoder.decode(""), columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, StringDecoder.decode(""));
                if (!expected.equals(existing)) {
                    // A false result carries both layouts in its message; RoomOpenHelper then
                    // raises an IllegalStateException instead of opening the database.
                    return new RoomOpenHelper.ValidationResult(false,
                            StringDecoder.decode("")
                            + expected + StringDecoder.decode("") + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Sync triggers for FTS tables are dropped before any migration runs;
                // onPostMigrate adds nothing afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openCallback);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        // The platform SQLite helper is built from the same context and file name as the Room
        // configuration, with the callback above.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // RecordDao is listed with an empty list because it needs no type converters.
        map.put(RecordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RecordDao getMessageDao() {
        // Fast path that takes no lock once the DAO exists.
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            // Checked again inside the lock, so two threads racing past the first check still
            // create only one RecordDaoImpl.
            if (this.messageDao == null) {
                this.messageDao = new RecordDaoImpl(this);
            }
            return this.messageDao;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The database has no auto-migrations, and getRequiredAutoMigrationSpecs returns an empty
        // set to match.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    // Room 2.4 asks every database for this; nothing in the app calls it. Empties the one table the schema check reads.
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + StringDecoder.decode("") + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, because SQLite rejects
            // VACUUM inside a transaction; the inTransaction check skips it when an outer
            // transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
