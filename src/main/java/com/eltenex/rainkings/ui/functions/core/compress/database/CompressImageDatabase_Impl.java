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
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CompressImageDatabase_Impl extends CompressImageDatabase {
    public volatile ImageDaoImpl imageDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        HashMap typeConverterMap = new HashMap<>();
        typeConverterMap.put(ImageDao.class, Collections.emptyList());
        return typeConverterMap;
    }

    @Override
    public final Set<Class<Object>> j() {
        return new HashSet<>();
    }

    @Override
    public final InvalidationTracker e() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);

        InvalidationTracker tableDependencies = new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.decode(""));
        return tableDependencies;
    }

    @Override
    public final SupportSQLiteOpenHelper f(DatabaseConfiguration config) {

        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public final void a(SupportSQLiteDatabase _connection) {

                String sql1 = StringDecoder.decode("");

                FrameworkSQLiteDatabase connection = (FrameworkSQLiteDatabase) _connection;

                connection.C(sql1);

                String sql = StringDecoder.decode("");

                connection.C(sql);

                String sql2 = StringDecoder.decode("");

                connection.C(sql2);
            }

            @Override
            public final void b(SupportSQLiteDatabase _connection) {
                String sql = StringDecoder.decode("");
                ((FrameworkSQLiteDatabase) _connection).C(sql);
                if (CompressImageDatabase_Impl.this.g != null) {
                    int size = CompressImageDatabase_Impl.this.g.size();
                    for (int index = 0; index < size; ++index) {
                        Objects.requireNonNull(CompressImageDatabase_Impl.this.g.get(index));
                    }

                }
            }

            @Override
            public final void c(SupportSQLiteDatabase _connection) {
                if (CompressImageDatabase_Impl.this.g != null) {
                    int size = CompressImageDatabase_Impl.this.g.size();
                    for (int index = 0; index < size; ++index) {
                        Objects.requireNonNull(CompressImageDatabase_Impl.this.g.get(index));
                    }

                }
            }

            @Override
            public final void d(SupportSQLiteDatabase _connection) {
                CompressImageDatabase_Impl.this.a_5 = _connection;
                CompressImageDatabase_Impl.this.o(_connection);
                if (CompressImageDatabase_Impl.this.g != null) {
                    int size = CompressImageDatabase_Impl.this.g.size();

                    for (int index = 0; index < size; ++index) {
                        CompressImageDatabase_Impl.this.g.get(index).a(_connection);
                    }

                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(SupportSQLiteDatabase _connection) {
                DBUtil.dropFtsSyncTriggers(_connection);
            }

            @Override
            public final RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _connection) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                columns.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> fkeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo infoCompressedImage = new TableInfo(StringDecoder.decode(""), columns, fkeys, indices);
                TableInfo existingCompressedImage = TableInfo.read(_connection, StringDecoder.decode(""));
                if (!infoCompressedImage.equals(existingCompressedImage)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + infoCompressedImage + StringDecoder.decode("") + existingCompressedImage);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));

        SupportSQLiteOpenHelper.Configuration.a_2 configBuilder = SupportSQLiteOpenHelper.Configuration.a(config.a);
        configBuilder.b = config.b;
        configBuilder.c = callback;
        SupportSQLiteOpenHelper.Configuration configuration = configBuilder.a();
        return config.c.a(configuration);
    }

    @Override
    public final ImageDao getImageDao() {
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
    public final List<Migration> g(@NonNull Map<Class<Object>, Object> map) {
        return Arrays.asList(new Migration[0]);
    }
}
