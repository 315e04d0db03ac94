package com.eltenex.rainkings.event.cmscore.db;

import androidx.annotation.NonNull;

import dao.AnalyticsDao;
import dao.AnalyticsDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import strings.StringDecoder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of the analytics database, which holds a single table. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, validates and opens that table, then hands
 * the helper to the configured SQLite open-helper factory. getDao lazily builds one shared DAO.
 * clearAllTables empties the table inside a transaction and then compacts the file. The delegate's
 * callbacks read the inherited callback list and store the opened database in the inherited field,
 * so they work through the base RoomDatabase state.
 */
public final class AnalyticsDB_Impl extends AnalyticsDB {
    public static final int VERSION;
    /**
     * Cached DAO; volatile so the unlocked first check in getDao sees an instance fully published
     * by another thread's synchronized block.
     */
    public volatile AnalyticsDao_Impl daoImpl;

    static {
        VERSION = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so the tracker watches only the table named by the
        // decoded string.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, StringDecoder.decode(""));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version Room records in the database file and
        // compares with on open; the two decoded strings after the delegate are the hashes Room
        // checks alongside it.
        RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Three statements run in order on a fresh database; an exception from any one of
                // them propagates out of creation.
                String sql = StringDecoder.decode("");
                SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL(sql);
                frameworkDb.execSQL(StringDecoder.decode(""));
                frameworkDb.execSQL(StringDecoder.decode(""));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the schema before destructive recreation; the loop afterwards only
                // null-checks each registered callback entry, throwing NullPointerException on the
                // first null one.
                String sql = StringDecoder.decode("");
                db.execSQL(sql);
                AnalyticsDB_Impl roomDatabase = AnalyticsDB_Impl.this;
                int version = AnalyticsDB_Impl.VERSION;
                List callbacks = roomDatabase.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AnalyticsDB_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a new file; like dropAllTables it calls no
                // callback method and only null-checks each entry.
                AnalyticsDB_Impl roomDatabase = AnalyticsDB_Impl.this;
                int version = AnalyticsDB_Impl.VERSION;
                List callbacks = roomDatabase.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AnalyticsDB_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                AnalyticsDB_Impl roomDatabase = AnalyticsDB_Impl.this;
                int version = AnalyticsDB_Impl.VERSION;
                // The opened database is stored before the invalidation tracker is initialised and
                // before the callbacks run, so code that goes through the base class already sees
                // the live database.
                roomDatabase.mDatabase = db;
                AnalyticsDB_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AnalyticsDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Unlike onCreate and dropAllTables, here each registered callback
                        // actually receives onOpen, in registration order.
                        AnalyticsDB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 11 matches the eleven column entries below; only the first column has
                // primary-key position 1, and all eleven are declared not-null.
                HashMap<String, TableInfo.Column> columnsAnalytics = new HashMap<>(11);
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                columnsAnalytics.put(StringDecoder.decode(""),
                        new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY));
                // The expected schema has no foreign keys or indices, and TableInfo equality
                // compares these sets too.
                HashSet<TableInfo.ForeignKey> foreignKeysAnalytics = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesAnalytics = new HashSet<>(0);
                TableInfo infoAnalytics = new TableInfo(StringDecoder.decode(""),
                        columnsAnalytics, foreignKeysAnalytics, indicesAnalytics);
                // Reads the live table's metadata; if it differs from the expected description,
                // validation fails with a message that contains both descriptions.
                TableInfo existingAnalytics = TableInfo.read(db, StringDecoder.decode(""));
                if (!infoAnalytics.equals(existingAnalytics)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            StringDecoder.decode("")
                            + infoAnalytics + StringDecoder.decode("") + existingAnalytics);
                }
                // Reached only when the live table matches the expected schema exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Full-text-search sync triggers are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        // The open helper receives the context, the file name and the RoomOpenHelper as its
        // callback, so the delegate above runs when the factory-created helper first opens the
        // database.
        SupportSQLiteOpenHelper.Configuration.Builder builder =
                SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(helper);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row but keeps the table, so the schema and Room's identity records
            // stay in place.
            db.execSQL("DELETE FROM `" + AnalyticsDao_Impl.TABLE + "`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, and the delete is rolled back unless
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // A full WAL checkpoint moves the logged pages into the main file before VACUUM
            // rebuilds it. VACUUM cannot run inside a transaction, so it is skipped when this call
            // is nested in an outer transaction that is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO needs no type converters, so it maps to an empty list.
        HashMap typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(AnalyticsDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final AnalyticsDao getDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two racing threads from building two DAOs.
        if (daoImpl != null) {
            return daoImpl;
        }
        synchronized (this) {
            if (daoImpl == null) {
                daoImpl = new AnalyticsDao_Impl(this);
            }
            return daoImpl;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, and no auto-migration specs are required.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
