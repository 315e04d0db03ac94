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
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class NotificationMessageDatabase_Impl
extends NotificationMessageDatabase {
    public static final int VERSION;
    public volatile RecordDaoImpl messageDao;

    static {
        VERSION = 0;
    }

    @Override
    public final InvalidationTracker e() {
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        return new InvalidationTracker(this, tableMap, viewTableMap, StringDecoder.decode(""));
    }

    @Override
    public final SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void a(SupportSQLiteDatabase db) {
                String sql = StringDecoder.decode("");
                FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
                frameworkDb.C(sql);
                frameworkDb.C(StringDecoder.decode(""));
                frameworkDb.C(StringDecoder.decode(""));
            }

            @Override
            public final void b(SupportSQLiteDatabase db) {
                String sql = StringDecoder.decode("");
                ((FrameworkSQLiteDatabase) db).C(sql);
                RoomDatabase database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(NotificationMessageDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void c(SupportSQLiteDatabase db) {
                RoomDatabase database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                List callbacks = database.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(NotificationMessageDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void d(SupportSQLiteDatabase db) {
                RoomDatabase database = NotificationMessageDatabase_Impl.this;
                int version = NotificationMessageDatabase_Impl.VERSION;
                database.a_5 = db;
                NotificationMessageDatabase_Impl.this.o(db);
                List callbacks = NotificationMessageDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        NotificationMessageDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            // Compares the expected table layout with the one found in the database.
            @Override
            public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase db) {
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
                TableInfo expected = new TableInfo(StringDecoder.decode(""), columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, StringDecoder.decode(""));
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            StringDecoder.decode("")
                            + expected + StringDecoder.decode("") + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        SupportSQLiteOpenHelper.Configuration.a_2 builder = SupportSQLiteOpenHelper.Configuration.a(configuration.a);
        builder.b = configuration.b;
        builder.c = openCallback;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.a();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        HashMap map = new HashMap<>();
        map.put(RecordDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RecordDao getMessageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new RecordDaoImpl(this);
            }
            return this.messageDao;
        }
    }

    @Override
    public final List<Migration> g(@NonNull Map<Class<Object>, Object> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<Object>> j() {
        return new HashSet<>();
    }
}
