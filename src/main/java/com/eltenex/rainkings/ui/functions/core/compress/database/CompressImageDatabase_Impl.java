/*
 * Room implementation of the compressed-image database. createOpenHelper builds an open helper
 * whose version 1 delegate runs the schema statements on first creation and validates one stored
 * table against four expected columns. On each open it records the live connection before starting
 * invalidation tracking. getImageDao hands out a single DAO per database, and clearAllTables
 * empties the table inside a transaction.
 */
package com.eltenex.rainkings.ui.functions.core.compress.database;

import androidx.annotation.NonNull;

import data.ImageDao;
import data.ImageDaoImpl;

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
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;

public final class CompressImageDatabase_Impl extends CompressImageDatabase {
    public volatile ImageDaoImpl imageDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ImageDao needs no type converters, so it maps to an empty list.
        HashMap typeConverterMap = new HashMap<>();
        typeConverterMap.put(ImageDao.class, Collections.emptyList());
        return typeConverterMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so invalidation covers only the named table.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);

        InvalidationTracker tableDependencies = new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.decode(""));
        return tableDependencies;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

        // Delegate(1) declares schema version 1.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase _connection) {

                String sql1 = StringDecoder.decode("");

                SupportSQLiteDatabase connection = _connection;

                // The schema statements run in this order when the database is first created.
                connection.execSQL(sql1);

                String sql = StringDecoder.decode("");

                connection.execSQL(sql);

                String sql2 = StringDecoder.decode("");

                connection.execSQL(sql2);
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _connection) {
                String sql = StringDecoder.decode("");
                _connection.execSQL(sql);
                // Each registered callback is only checked for null; none is called on drop.
                if (CompressImageDatabase_Impl.this.mCallbacks != null) {
                    int size = CompressImageDatabase_Impl.this.mCallbacks.size();
                    for (int index = 0; index < size; ++index) {
                        Objects.requireNonNull(CompressImageDatabase_Impl.this.mCallbacks.get(index));
                    }

                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _connection) {
                if (CompressImageDatabase_Impl.this.mCallbacks != null) {
                    int size = CompressImageDatabase_Impl.this.mCallbacks.size();
                    for (int index = 0; index < size; ++index) {
                        Objects.requireNonNull(CompressImageDatabase_Impl.this.mCallbacks.get(index));
                    }

                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _connection) {
                // The connection is stored before invalidation tracking is initialized against it
                // and before the registered callbacks see onOpen.
                CompressImageDatabase_Impl.this.mDatabase = _connection;
                CompressImageDatabase_Impl.this.internalInitInvalidationTracker(_connection);
                if (CompressImageDatabase_Impl.this.mCallbacks != null) {
                    int size = CompressImageDatabase_Impl.this.mCallbacks.size();

                    for (int index = 0; index < size; ++index) {
                        CompressImageDatabase_Impl.this.mCallbacks.get(index).onOpen(_connection);
                    }

                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _connection) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _connection) {
                // Removes FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_connection);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _connection) {
                // Expected columns are all not-null and have no default. The first has primary-key
                // position 1 and the others 0.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> fkeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo infoCompressedImage = new TableInfo(StringDecoder.decode(""), columns, fkeys, indices);
                TableInfo existingCompressedImage = TableInfo.read(_connection, StringDecoder.decode(""));
                // A mismatch fails validation with a message holding both the expected and the
                // found table description.
                if (!infoCompressedImage.equals(existingCompressedImage)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + infoCompressedImage + StringDecoder.decode("") + existingCompressedImage);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));

        // Wraps the Room helper as the callback of a configuration that carries the context and
        // database name, then lets the configured factory build the real SQLite helper.
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        configBuilder.name(config.name);
        configBuilder.callback(callback);
        SupportSQLiteOpenHelper.Configuration configuration = configBuilder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final ImageDao getImageDao() {
        // Double-checked locking. The volatile field lets the fast path skip the lock once the DAO
        // is set, and the second check inside the lock keeps concurrent first calls from building
        // two DAOs.
        if (imageDao != null) {
            return imageDao;
        }
        synchronized (this) {
            if (imageDao == null) {
                imageDao = new ImageDaoImpl(this);
            }
            return imageDao;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    // Room's clear of every table (ImageDaoImpl names the table).
    @Override
    public final void clearAllTables() {
        // Must be called off the main thread. The delete runs in a transaction, so it either
        // commits or, if it throws, is rolled back by endTransaction without
        // setTransactionSuccessful.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `" + ImageDaoImpl.TABLE + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
